// Stand-in for the Android Keystore's KeyStore view: the device's key entries, shared by every KeyStore instance.
package unnamed.devices;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Like the device keystore, entries live outside any KeyStore object: loading only opens the
 * view, keys come from the EC generator, and the store can't be written to a stream.
 */
public final class AndroidKeyStoreSpi extends KeyStoreSpi {

    /** A generated key: its private half and its certificate chain, leaf first. */
    static final class KeyEntry {
        final PrivateKey privateKey;
        final Certificate[] chain;
        final Date created;

        KeyEntry(PrivateKey privateKey, Certificate[] chain, Date created) {
            this.privateKey = privateKey;
            this.chain = chain;
            this.created = created;
        }
    }

    /**
     * Kept in memory only, so keys vanish when the JVM exits; a device keeps them across runs.
     */
    private static final Map<String, KeyEntry> ENTRIES = new LinkedHashMap<>();

    /** Stores a newly generated key under alias, replacing any key that alias held. */
    static void putEntry(String alias, KeyEntry entry) {
        synchronized (ENTRIES) {
            ENTRIES.put(alias, entry);
        }
    }

    private static KeyEntry entry(String alias) {
        synchronized (ENTRIES) {
            return ENTRIES.get(alias);
        }
    }

    @Override
    public Key engineGetKey(String alias, char[] password) {
        KeyEntry entry = entry(alias);
        return entry == null ? null : entry.privateKey;
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        KeyEntry entry = entry(alias);
        return entry == null ? null : entry.chain.clone();
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        KeyEntry entry = entry(alias);
        return entry == null ? null : entry.chain[0];
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        KeyEntry entry = entry(alias);
        return entry == null ? null : new Date(entry.created.getTime());
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
        // Throws, while the device keystore imports keys given with a certificate chain.
        throw new UnsupportedOperationException("Keys of the AndroidKeyStore stand-in come from its KeyPairGenerator");
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
        throw new UnsupportedOperationException("Keys of the AndroidKeyStore stand-in come from its KeyPairGenerator");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) {
        // A device keystore can hold trusted certificate entries; this one never does.
        throw new UnsupportedOperationException("The AndroidKeyStore stand-in holds no trusted certificate entries");
    }

    @Override
    public void engineDeleteEntry(String alias) {
        synchronized (ENTRIES) {
            ENTRIES.remove(alias);
        }
    }

    @Override
    public Enumeration<String> engineAliases() {
        synchronized (ENTRIES) {
            return Collections.enumeration(new java.util.ArrayList<>(ENTRIES.keySet()));
        }
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        return entry(alias) != null;
    }

    @Override
    public int engineSize() {
        synchronized (ENTRIES) {
            return ENTRIES.size();
        }
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        return entry(alias) != null;
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        return false;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        synchronized (ENTRIES) {
            for (Map.Entry<String, KeyEntry> e : ENTRIES.entrySet()) {
                if (e.getValue().chain[0].equals(cert)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
        throw new UnsupportedOperationException("Can not serialize AndroidKeyStore to OutputStream");
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) {
        // As on a device, the only load allowed is the empty one that opens the keystore.
        if (stream != null || password != null) {
            throw new IllegalArgumentException("InputStream and password must be null for AndroidKeyStore");
        }
    }
}

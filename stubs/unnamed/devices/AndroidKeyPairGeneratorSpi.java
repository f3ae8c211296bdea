// Stand-in for the Android Keystore's EC KeyPairGenerator: makes the key pair and stores it with its certificate chain.
package unnamed.devices;

import android.security.keystore.KeyGenParameterSpec;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Date;

/**
 * Takes only a KeyGenParameterSpec, like the device generator. The key pair is stored under the
 * spec's alias; its chain is one self-signed certificate, or, when the spec carries an
 * attestation challenge, a leaf carrying that challenge signed by the stand-in attestation root.
 */
public final class AndroidKeyPairGeneratorSpi extends KeyPairGeneratorSpi {
    private KeyGenParameterSpec spec;

    @Override
    public void initialize(int keysize, SecureRandom random) {
        throw new IllegalArgumentException("AndroidKeyStore EC key generation requires a KeyGenParameterSpec");
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
        // Unlike the device generator, the deprecated KeyPairGeneratorSpec is refused here.
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("Unsupported params class: " + (params == null ? null : params.getClass().getName()) + ". Supported: " + KeyGenParameterSpec.class.getName());
        }
        this.spec = (KeyGenParameterSpec) params;
    }

    @Override
    public KeyPair generateKeyPair() {
        if (spec == null) {
            throw new IllegalStateException("Not initialized");
        }
        try {
            KeyPairGenerator generator = softwareEcGenerator();
            // Without a curve in the spec the device default, P-256, is used.
            AlgorithmParameterSpec curve = spec.getAlgorithmParameterSpec();
            // The spec's key size is ignored; the device generator derives the curve from it when
            // none is given.
            generator.initialize(curve != null ? curve : new ECGenParameterSpec("secp256r1"));
            KeyPair pair = generator.generateKeyPair();
            Certificate[] chain = AttestationCertificates.chainFor(spec, pair);
            AndroidKeyStoreSpi.putEntry(spec.getKeystoreAlias(), new AndroidKeyStoreSpi.KeyEntry(pair.getPrivate(), chain, new Date()));
            return pair;
        } catch (Exception e) {
            throw new IllegalStateException("Failed to generate key pair", e);
        }
    }

    /** The host's own EC generator (the first provider offering one that is not this stand-in). */
    private static KeyPairGenerator softwareEcGenerator() throws NoSuchAlgorithmException {
        for (Provider provider : Security.getProviders("KeyPairGenerator.EC")) {
            if (!AndroidKeyStoreProvider.NAME.equals(provider.getName())) {
                return KeyPairGenerator.getInstance("EC", provider);
            }
        }
        throw new NoSuchAlgorithmException("No EC key pair generator on this host");
    }
}

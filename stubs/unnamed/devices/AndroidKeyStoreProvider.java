// Stand-in for the device's "AndroidKeyStore" JCA provider: EC key pairs kept in memory with their certificate chains.
package unnamed.devices;

import java.security.Provider;

/** The "AndroidKeyStore" provider: a KeyStore of that name and an EC KeyPairGenerator that stores into it. */
public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "Android KeyStore security provider (stand-in)");
        putService(new Service(this, "KeyStore", NAME, AndroidKeyStoreSpi.class.getName(), null, null));
        // Only EC here; devices also offer RSA.
        putService(new Service(this, "KeyPairGenerator", "EC", AndroidKeyPairGeneratorSpi.class.getName(), null, null));
    }
}

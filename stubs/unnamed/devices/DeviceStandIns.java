// Stand-in for the device platform's start-up step that puts the Android Keystore provider in place.
package unnamed.devices;

import java.security.Provider;
import java.security.Security;

/**
 * On a device the platform installs the "AndroidKeyStore" provider before the app runs; runs and
 * tests call install() at start-up for the same effect. A provider left by another class loader
 * (an earlier Robolectric sandbox) is replaced, so the one in place sees this loader's classes.
 */
public final class DeviceStandIns {
    private DeviceStandIns() {}

    public static synchronized void install() {
        Provider current = Security.getProvider(AndroidKeyStoreProvider.NAME);
        if (current instanceof AndroidKeyStoreProvider) {
            return;
        }
        if (current != null) {
            Security.removeProvider(AndroidKeyStoreProvider.NAME);
        }
        Security.addProvider(new AndroidKeyStoreProvider());
    }
}

// Stand-in for the device's DRM framework (MediaDrm) under Robolectric: a shadow that gives the device's unique id.
package unnamed.devices;

import android.media.MediaDrm;
import java.security.SecureRandom;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Registered through robolectric.properties (shadows=unnamed.devices.ShadowMediaDrm). The device
 * id is 32 random bytes made once per loaded stand-in, as a device keeps one id; a device without
 * an id is set up with setDeviceUniqueId(new byte[0]), and Robolectric's reset after each test
 * gives the device its id back.
 */
@Implements(MediaDrm.class)
public class ShadowMediaDrm {
    private static final byte[] DEVICE_ID = newDeviceId();
    private static byte[] deviceUniqueId = DEVICE_ID;

    private static byte[] newDeviceId() {
        byte[] id = new byte[32];
        new SecureRandom().nextBytes(id);
        return id;
    }

    public static synchronized void setDeviceUniqueId(byte[] id) {
        deviceUniqueId = id.clone();
    }

    @Resetter
    public static synchronized void reset() {
        deviceUniqueId = DEVICE_ID;
    }

    /**
     * Any scheme UUID works here; a device throws UnsupportedSchemeException for schemes it lacks.
     */
    @Implementation
    protected void __constructor__(UUID uuid) {
        // No native DRM session to open.
    }

    @Implementation
    protected byte[] getPropertyByteArray(String propertyName) {
        if (!MediaDrm.PROPERTY_DEVICE_UNIQUE_ID.equals(propertyName)) {
            throw new IllegalArgumentException("The MediaDrm stand-in gives only " + MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
        }
        synchronized (ShadowMediaDrm.class) {
            return deviceUniqueId.clone();
        }
    }

    @Implementation
    protected void close() {
        // No native DRM session to release.
    }
}

/*
 * Forwards one kind of host event to a FragmentHost, with the branch picked by kind: 0 is
 * configuration, 1 is an integer level, 2 is multi-window info, and any other kind is
 * picture-in-picture info. Each branch casts the incoming value to its expected type and
 * dispatches only while the host reports ready.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationConsumer implements ValueConsumer {

    /**
     * Chooses the branch in accept and is fixed at construction, so one consumer handles exactly
     * one event type.
     */
    public final int kind;
    public final FragmentHost host;

    public ConfigurationConsumer(FragmentHost fragmentHost, int kind) {
        this.kind = kind;
        host = fragmentHost;
    }

    @Override
    public final void accept(Object obj) {
        int i = kind;
        FragmentHost fragmentHost = host;
        switch (i) {
            case 0:
                Configuration configuration = (Configuration) obj;
                if (fragmentHost.isReady()) {
                    fragmentHost.dispatchConfigurationChanged(false);
                }
                break;
            case 1:
                Integer num = (Integer) obj;
                // isReady is checked before unboxing, so a null Integer is never unboxed while the
                // host is not ready. Only the level 80 triggers a dispatch; any other number is
                // ignored.
                if (fragmentHost.isReady() && num.intValue() == 80) {
                    fragmentHost.dispatchLowMemory(false);
                }
                break;
            case 2:
                MultiWindowModeInfo multiWindowInfo = (MultiWindowModeInfo) obj;
                if (fragmentHost.isReady()) {
                    boolean inMultiWindow = multiWindowInfo.inMultiWindowMode;
                    fragmentHost.dispatchMultiWindowModeChanged(false);
                }
                break;
            // Any kind outside 0 to 2 lands here, so an unexpected kind casts its value as
            // picture-in-picture info and fails with ClassCastException on any other type.
            default:
                PictureInPictureModeInfo pictureInPictureInfo = (PictureInPictureModeInfo) obj;
                if (fragmentHost.isReady()) {
                    boolean inPictureInPicture = pictureInPictureInfo.inPictureInPictureMode;
                    fragmentHost.dispatchPictureInPictureModeChanged(false);
                }
                break;
        }
    }
}

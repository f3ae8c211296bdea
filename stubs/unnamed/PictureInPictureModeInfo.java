// Stand-in for AndroidX core's PictureInPictureModeChangedInfo.
package unnamed;

/**
 * Holds only the flag; the AndroidX class can also carry the new Configuration.
 */
public final class PictureInPictureModeInfo {
    public final boolean inPictureInPictureMode;

    public PictureInPictureModeInfo(boolean inPictureInPictureMode) {
        this.inPictureInPictureMode = inPictureInPictureMode;
    }
}

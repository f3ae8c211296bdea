// Stand-in for AndroidX core's MultiWindowModeChangedInfo.
package unnamed;

/**
 * Holds only the flag; the AndroidX class can also carry the new Configuration.
 */
public final class MultiWindowModeInfo {
    public final boolean inMultiWindowMode;

    public MultiWindowModeInfo(boolean inMultiWindowMode) {
        this.inMultiWindowMode = inMultiWindowMode;
    }
}

// Stand-in for Compose runtime's updateChangedFlags: turns a caller's "same"/"different" parameter bits into
// "uncertain" for a restarted call.
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {}

    private static final int LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    public static int update(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | (low | (high >> 1)) | ((low << 1) & high);
    }
}

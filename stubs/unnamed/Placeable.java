// Stand-in for Compose UI's Placeable.
package unnamed;

public abstract class Placeable {
    /** apparentToRealOffset: added to a position given by the parent. */
    public long j;
    /** Whether the last placement happened under a motion frame of reference. */
    public boolean placedUnderMotionFrameOfReference;

    /** placeAt: places this at position (IntOffset) with the z index and optional layer block. */
    public abstract void k0(long position, float zIndex, CompiledFunction1 layerBlock);
}

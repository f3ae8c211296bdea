// Stand-in for Compose UI's Placeable.PlacementScope.
package unnamed;

public class PlacementScope {
    /** Whether placements from this scope happen under a motion frame of reference. */
    public boolean motionFrameOfReferencePlacement;

    /** handleMotionFrameOfReferencePlacement: records this scope's frame on the placeable. */
    public final void f(Placeable placeable) {
        placeable.placedUnderMotionFrameOfReference = motionFrameOfReferencePlacement;
    }
}

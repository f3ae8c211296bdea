// Stand-in for Compose UI's NodeCoordinator.
package unnamed;

public abstract class PlaceableCoordinator extends Placeable {
    /** isPlacingForAlignment. */
    public boolean p;
    /** The scope that places the coordinators this one wraps. */
    public final PlacementScope q = new PlacementScope();
    /** wrappedBy: the coordinator around this one, or null for the outermost. */
    public PlaceableCoordinator v;
    /** Set by invalidateLayer; the layer redraws on the next frame. */
    public boolean layerInvalidated;
    /** Set by each measure pass. */
    public MeasuredLayout measureResult;

    /** measureResult. */
    public final MeasuredLayout D0() {
        MeasuredLayout result = measureResult;
        if (result == null) {
            throw new IllegalStateException("Asking for measurement result of unmeasured layout modifier");
        }
        return result;
    }

    /** measure: measures with the given Constraints and returns this as a placeable. */
    public abstract Placeable d(long constraints);
}

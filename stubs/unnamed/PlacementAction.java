// Stand-in for the compiled placement block of a measure result: places the placeable at offset.
package unnamed;

public final class PlacementAction {
    public final MeasuredItem placeable;
    public final int offset;

    public PlacementAction(MeasuredItem placeable, int offset) {
        this.placeable = placeable;
        this.offset = offset;
    }
}

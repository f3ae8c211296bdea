// Stand-in for Compose UI's Owner (the view hosting a layout tree).
package unnamed;

public interface LayoutNodeOwner {
    PlacementScope getPlacementScope();
}

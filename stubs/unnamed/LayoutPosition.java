// Compose UI's LayoutCoordinates, under its decompiled name.
package unnamed;

public interface LayoutPosition extends androidx.compose.ui.layout.LayoutCoordinates {
}

// Stand-in for Compose UI's MeasureResult, reduced to placing the children.
package unnamed;

public interface MeasuredLayout {
    /** placeChildren. */
    void b();
}

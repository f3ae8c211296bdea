// Stand-in for Compose foundation's drag callbacks: the start position and each position delta (packed offsets).
package unnamed;

public interface DragHandler {
    void onStart(long position);

    void onDelta(long delta);
}

// Stand-in for Compose UI's PointerInputChange: positions (packed offsets), pressed, and consumption.
package unnamed;

/**
 * Holds no pointer id, uptime or type, unlike Compose's PointerInputChange.
 */
public class PointerChange {
    public final long position;
    public final long previousPosition;
    public final boolean pressed;
    private boolean consumed;

    public PointerChange(long position, long previousPosition, boolean pressed) {
        this.position = position;
        this.previousPosition = previousPosition;
        this.pressed = pressed;
    }

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}

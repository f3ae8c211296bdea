/*
 * Wraps a single int as a value type whose equality, hash and text all come from that int alone.
 */
package unnamed;

public final class MenuItemsAvailability {
    public final int value;

    public MenuItemsAvailability(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns false for null or any other type; two wrappers holding the same int, such as 5
        // and 5, are equal.
        return (obj instanceof MenuItemsAvailability) && this.value == ((MenuItemsAvailability) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // For a value of 3 the result is "MenuItemsAvailability(value=3)".
        int i = this.value;
        StringBuilder sb = new StringBuilder("MenuItemsAvailability(value=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}

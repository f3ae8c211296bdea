// Outlined helpers that Kotlin data classes' hashCode compiles to, under their decompiled name.
package unnamed;

public final class HashHelpers {
    private HashHelpers() {
    }

    /** One step of a data-class hash: (hash + flag's hash) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}

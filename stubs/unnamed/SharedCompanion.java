// Companion objects merged into one class by the shrinker, under its decompiled name.
package unnamed;

public final class SharedCompanion {
    public final int kind;

    public SharedCompanion(int kind) {
        this.kind = kind;
    }
}

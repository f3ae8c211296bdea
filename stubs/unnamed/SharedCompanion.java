package unnamed;

/** Companion objects merged into one class by the shrinker; kind tells which one it is. */
public final class SharedCompanion {
    public final int kind;

    public SharedCompanion(int kind) {
        this.kind = kind;
    }
}

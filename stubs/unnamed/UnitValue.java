// The value that a finished decompiled lambda returns (Kotlin's Unit), under its decompiled name.
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}
}

package unnamed;

/** The value that a finished lambda or state machine returns. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}
}

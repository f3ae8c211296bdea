package unnamed;

/**
 * Holds the shared default style created once at class load.
 */
public abstract class Defaults {

    public static final LocalHolder DEFAULT_STYLE;

    static {
        // Kind 11 selects which body DefaultsLambda runs; the holder then wraps it.
        DefaultsLambda factory = new DefaultsLambda(11);
        DEFAULT_STYLE = new LocalHolder(factory, 0);
    }
}

package unnamed;

/**
 * Holds a static value; loading this class also touches the consumed window insets.
 */
public abstract class Defaults {
    public static final int VALUE;

    static {
        VALUE = 0;
        // Touching the consumed insets here forces them to initialise together with this class.
        WindowInsetsWrapper.CONSUMED.toWindowInsets();
    }

    /**
     * Holds the shared default style created once at class load.
     */

    public static final LocalHolder DEFAULT_STYLE;

    static {
        // Kind 11 selects which body DefaultsLambda runs; the holder then wraps it.
        DefaultsLambda factory = new DefaultsLambda(11);
        DEFAULT_STYLE = new LocalHolder(factory, 0);
    }
}

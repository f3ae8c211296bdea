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
}

/*
 * Exposes one shared, pre-built empty instance as EMPTY, built on SingletonBase.
 */
package unnamed;

public final class EmptyEntrySet extends SingletonBase {

    public static final EmptyEntrySet EMPTY = new EmptyEntrySet();

    public EmptyEntrySet() {
    }
}

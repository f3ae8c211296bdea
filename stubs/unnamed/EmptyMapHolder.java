// Stand-in for Kotlin's EmptyMap (no alignment lines).
package unnamed;

public final class EmptyMapHolder {
    public static final EmptyMapHolder INSTANCE = new EmptyMapHolder();

    private EmptyMapHolder() {}
}

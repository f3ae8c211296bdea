/*
 * Describes a named accessibility property key that carries a two-argument merge function and a
 * merged flag. The constructors chain so that every key gets a name and a scope, and the forms
 * that take only a name use MergePolicies.defaultPolicy. The shared offsetAction key is created
 * when the class loads.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public static final AccessibilityKey offsetAction = new AccessibilityKey("ScrollByOffset");
    public final String name;
    public final Function2<Object, Object, Object> scope;
    public boolean merged;

    public AccessibilityKey(final String name) {
        this(name, MergePolicies.defaultPolicy);
    }

    public AccessibilityKey(final String name, final Function2<Object, Object, Object> scope) {
        super();
        this.name = name;
        this.scope = scope;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }

    /**
     * The int argument is never read; this overload only sets merged to true after building the
     * key with the default scope.
     */
    public AccessibilityKey(final String name, final int marker) {
        this(name);
        this.merged = true;
    }

    public AccessibilityKey(final String name, final boolean merged, final Function2<Object, Object, Object> scope) {
        this(name, scope);
        this.merged = merged;
    }
}

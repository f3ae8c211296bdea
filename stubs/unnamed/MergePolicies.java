// Compose semantics' merge policies for property keys, under their decompiled name.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MergePolicies {
    private MergePolicies() {
    }

    /** The default policy: the parent's value when it has one, else the child's. */
    public static final Function2<Object, Object, Object> defaultPolicy = (parentValue, childValue) -> parentValue != null ? parentValue : childValue;
}

// Compose semantics' merge policies for property keys, under their decompiled name.
package unnamed;

public final class MergePolicies {
    private MergePolicies() {
    }

    /** The default policy: the parent's value when it has one, else the child's. */
    public static final CoroutineFunction defaultPolicy = (parentValue, childValue) -> parentValue != null ? parentValue : childValue;
}

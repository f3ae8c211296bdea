// Stand-in for Compose UI's requireOwner.
package unnamed;

public final class RequireOwner {
    private RequireOwner() {
    }

    public static LayoutNodeOwner a(SampleBuffer node) {
        LayoutNodeOwner owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}

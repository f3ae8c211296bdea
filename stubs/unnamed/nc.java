// Arrangement.spacedBy under its short decompiled name.
package unnamed;

public final class nc extends SpacedArrangement {
    public nc(float spacing) {
        super(spacing);
    }
}

// Arrangement.spacedBy.
package unnamed;

public final class SpacedByArrangement extends SpacedArrangement {
    public SpacedByArrangement(float spacing) {
        super(spacing);
    }
}

// Stand-in for Compose foundation's Arrangement.spacedBy.
package unnamed;

public class SpacedArrangement extends VerticalArrangement {
    public SpacedArrangement(float spacing) {
        super(spacing);
    }
}

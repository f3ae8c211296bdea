// Stand-in for Compose UI's MeasureScope: layout() gives the measure result of a node.
package unnamed;

public interface MeasureContext {
    Object layout(int width, int height, EmptyMapHolder alignmentLines, SwitchAction rulers, PlacementAction placement);
}

// Stand-in for Compose UI's LayoutNode.UsageByParent: where the parent measured a child.
package unnamed;

public enum UsageByParent {
    InLayoutBlock,
    NotUsed
}

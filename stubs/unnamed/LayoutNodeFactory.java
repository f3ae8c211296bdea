// The node factory type.
package unnamed;

public interface LayoutNodeFactory extends NodeFactory {}

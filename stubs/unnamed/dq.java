// The node factory type under its short decompiled name.
package unnamed;

public interface dq extends NodeFactory {}

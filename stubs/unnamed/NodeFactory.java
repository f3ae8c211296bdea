// Stand-in for the node factory that the composer's createNode calls (Compose UI's node constructor type).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<Object> {}

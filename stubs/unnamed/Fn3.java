// Kotlin's Function3 under a short name.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface Fn3 extends Function3<Object,Object,Object,Object> {}

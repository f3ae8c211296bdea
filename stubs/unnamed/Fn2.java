// Kotlin's Function2 under a short name.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Fn2 extends Function2<Object,Object,Object> {}

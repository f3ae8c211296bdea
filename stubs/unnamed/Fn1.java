// Kotlin's Function1 under a short name.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Fn1 extends Function1<Object,Object> {}

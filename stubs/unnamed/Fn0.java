// Kotlin's Function0 under a short name.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Fn0 extends Function0<Object> {}

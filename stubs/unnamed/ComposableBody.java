// Stand-in for a composable lambda of (composer, changed), as Compose compiles one.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableBody extends Function2<Object, Object, Object> {}

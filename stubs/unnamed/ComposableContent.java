// Stand-in for a composable lambda with a scope receiver: (scope, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableContent extends Function3<Object, Object, Object, Object> {}

// Kotlin's Function3 under the name the decompiled lambdas use.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ThreeArgFunction extends Function3<Object, Object, Object, Object> {}

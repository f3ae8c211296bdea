// Kotlin's Function1 under the name the decompiled lambdas use.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Continuation2 extends Function1<Object, Object> {}

// Kotlin's one-argument function type (kotlin.jvm.functions.Function1), under its decompiled name.
package unnamed;

public interface Continuation2 extends kotlin.jvm.functions.Function1<Object, Object> {
}

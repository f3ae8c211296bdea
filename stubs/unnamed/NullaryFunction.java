// Kotlin's no-argument function type (kotlin.jvm.functions.Function0), under its decompiled name.
package unnamed;

public interface NullaryFunction extends kotlin.jvm.functions.Function0<Object> {
}

// Kotlin's two-argument function type (kotlin.jvm.functions.Function2), under its decompiled name;
// semantics keys use it as their merge policy (parent value, child value) -> merged value.
package unnamed;

public interface CoroutineFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

// Kotlin's reflection factory holder (kotlin.jvm.internal.Reflection), under its decompiled name.
package unnamed;

public final class ReflectionRegistry {
    public static final kotlin.jvm.internal.ReflectionFactory instance = new kotlin.jvm.internal.ReflectionFactory();

    private ReflectionRegistry() {
    }
}

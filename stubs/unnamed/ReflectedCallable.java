// Kotlin reflection's KCallable, under its decompiled name.
package unnamed;

public interface ReflectedCallable extends kotlin.reflect.KCallable {
}

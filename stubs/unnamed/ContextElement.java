// Kotlin's coroutine-context element (kotlin.coroutines.CoroutineContext.Element), under its decompiled name.
package unnamed;

public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}

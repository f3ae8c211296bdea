// Kotlin's Continuation interface, under the decompiled name that function references cast to.
package unnamed;

public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}

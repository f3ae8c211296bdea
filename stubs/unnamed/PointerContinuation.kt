// Kotlin's Continuation as the pointer-input state machines name it.
package unnamed

typealias PointerContinuation = Continuation

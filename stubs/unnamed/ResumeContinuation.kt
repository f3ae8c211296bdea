// Kotlin's Continuation as the flow state machines name it.
package unnamed

typealias ResumeContinuation = Continuation

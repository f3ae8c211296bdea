// Stand-in for the coroutine library's CompletedContinuation: a result and its idempotent resume token.
package unnamed

class CompletedState(@JvmField val result: Any?, @JvmField val resumeToken: Any?)

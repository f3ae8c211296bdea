// The coroutine suspension marker holder under another decompiled name.
package unnamed

typealias CoroutineState = CoroutineSingletons

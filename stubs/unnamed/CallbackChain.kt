// The coroutine library's Mutex under the name that AuthRepository gives its request lock.
package unnamed

import kotlinx.coroutines.sync.Mutex

typealias CallbackChain = Mutex

fun CallbackChain(): Mutex = Mutex()

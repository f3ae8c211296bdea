// kotlinx.coroutines' CoroutineScope.coroutineContext as e.
package unnamed


/** The scope's coroutineContext under its short name. */
fun CoroutineScope.e() = coroutineContext

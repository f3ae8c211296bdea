// kotlinx.coroutines' CoroutineScope under its short name.
package unnamed

typealias nt = kotlinx.coroutines.CoroutineScope

/** The scope's coroutineContext under its short name. */
fun nt.e() = coroutineContext

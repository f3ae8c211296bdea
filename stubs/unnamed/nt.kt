// kotlinx.coroutines' CoroutineScope under its short name.
package unnamed

typealias nt = kotlinx.coroutines.CoroutineScope

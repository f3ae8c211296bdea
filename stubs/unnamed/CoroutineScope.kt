// kotlinx.coroutines' CoroutineScope, for the files that name it without an import.
package unnamed

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

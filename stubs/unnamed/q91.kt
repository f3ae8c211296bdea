// The Recomposer's runner block (suspend CoroutineScope.(parent frame clock) -> Unit) under its short name.
package unnamed

typealias q91 = suspend kotlinx.coroutines.CoroutineScope.(a9) -> Unit

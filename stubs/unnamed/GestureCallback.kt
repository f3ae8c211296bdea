// Kotlin's one-argument function type, as a gesture callback.
package unnamed

interface GestureCallback : (Any?) -> Any?

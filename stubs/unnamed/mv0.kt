// Kotlin's one-argument function type, as a gesture callback, under its short name.
package unnamed

interface mv0 : (Any?) -> Any?

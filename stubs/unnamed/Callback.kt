// Kotlin's Function1 under the decompiled name the Compose pieces use.
package unnamed

typealias Callback = (Any?) -> Any?

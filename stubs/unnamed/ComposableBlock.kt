// The block a Compose composable lambda wraps; the runtime keeps it as Any.
package unnamed

typealias ComposableBlock = Any

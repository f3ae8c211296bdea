// The Compose runtime's State (as rememberUpdatedState returns it).
package unnamed

interface UpdatedState : androidx.compose.runtime.State<Any?>

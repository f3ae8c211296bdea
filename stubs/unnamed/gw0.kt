// The Compose runtime's State (as rememberUpdatedState returns it) under its short name.
package unnamed

interface gw0 : androidx.compose.runtime.State<Any?>

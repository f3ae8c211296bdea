// Foundation's press handler type (suspend PressGestureScope.(Offset) -> Unit).
package unnamed

typealias PressGestureHandler = suspend PressGestureScope.(androidx.compose.ui.geometry.Offset) -> Unit

// Foundation's press handler type (suspend PressGestureScope.(Offset) -> Unit) under its short name.
package unnamed

typealias oa0 = suspend t71.(androidx.compose.ui.geometry.Offset) -> Unit

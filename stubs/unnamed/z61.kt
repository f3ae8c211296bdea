// Compose UI's PointerInputScope under its short name.
package unnamed

typealias z61 = androidx.compose.ui.input.pointer.PointerInputScope

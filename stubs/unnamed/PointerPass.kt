// Compose UI's PointerEventPass under its decompiled name.
package unnamed

typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass

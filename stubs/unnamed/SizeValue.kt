// Compose UI's geometry Offset (a packed x, y pair) under its decompiled name.
package unnamed

typealias SizeValue = androidx.compose.ui.geometry.Offset

// Compose UI's geometry Rect under its decompiled name.
package unnamed

typealias FloatRect = androidx.compose.ui.geometry.Rect

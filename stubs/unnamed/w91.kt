// Compose UI's geometry Rect under its short name.
package unnamed

typealias w91 = androidx.compose.ui.geometry.Rect

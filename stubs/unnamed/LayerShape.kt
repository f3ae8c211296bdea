// Compose UI's Shape under its decompiled name.
package unnamed

typealias LayerShape = androidx.compose.ui.graphics.Shape

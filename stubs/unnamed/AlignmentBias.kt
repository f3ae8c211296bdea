// Compose UI's BiasAlignment.Horizontal under its decompiled name.
package unnamed

typealias AlignmentBias = androidx.compose.ui.BiasAlignment.Horizontal

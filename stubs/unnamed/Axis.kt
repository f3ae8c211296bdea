// Compose foundation's Orientation under its decompiled name.
package unnamed

typealias Axis = androidx.compose.foundation.gestures.Orientation

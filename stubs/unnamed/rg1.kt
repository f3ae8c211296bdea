// Foundation's ScrollScope under its short name.
package unnamed

typealias rg1 = androidx.compose.foundation.gestures.ScrollScope

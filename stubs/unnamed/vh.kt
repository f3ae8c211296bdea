// Foundation's BringIntoViewSpec under its short name.
package unnamed

typealias vh = androidx.compose.foundation.gestures.BringIntoViewSpec

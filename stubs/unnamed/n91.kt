// The Compose runtime's Recomposer.State under its short name.
package unnamed

typealias n91 = androidx.compose.runtime.Recomposer.State

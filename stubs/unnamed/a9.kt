// The Compose runtime's MonotonicFrameClock under its short name.
package unnamed

typealias a9 = androidx.compose.runtime.MonotonicFrameClock

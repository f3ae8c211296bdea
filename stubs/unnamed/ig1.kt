// Foundation's scrollable node under its short name.
package unnamed

typealias ig1 = ScrollGestureOwner

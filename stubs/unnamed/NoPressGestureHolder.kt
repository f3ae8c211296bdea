// Holds foundation's NoPressGesture (a).
package unnamed

object NoPressGestureHolder {
    @JvmField val a = NoPressGesture()
}

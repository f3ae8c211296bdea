// Holds foundation's NoPressGesture (a) under its short name.
package unnamed

object lp1 {
    @JvmField val a = dp1()
}

// Stand-in for Compose UI's PointerInputChange (minimal: whether the pointer is down).
package unnamed

interface PointerChange {
    val pressed: Boolean
}

// Stand-in for foundation's scrollable node: the owner of the scrolling logic its gesture jobs drive.
package unnamed

class ScrollGestureOwner(@JvmField val scrollDriver: ScrollingLogic) {
    /** The scrolling logic under the node's short field name. */
    val H: ScrollingLogic get() = scrollDriver
}

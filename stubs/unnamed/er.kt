// Stand-in for foundation's ContentInViewNode: its scroll direction and calculateScrollDelta (J0).
package unnamed

interface er {
    val reverseDirection: Boolean

    fun J0(spec: vh?): Float
}

// Stand-in for the Compose runtime's CompositionImpl: its slot table (k) and invalidate (r).
package unnamed

interface zp {
    val k: Slots

    fun r(scope: k91, instance: Any?): Any?

    /** The slot table's slots (h). */
    interface Slots {
        val h: Array<Any?>
    }
}

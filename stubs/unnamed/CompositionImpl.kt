// Stand-in for the Compose runtime's CompositionImpl: its slot table (k) and invalidate (r).
package unnamed

interface CompositionImpl {
    val k: Slots

    fun r(scope: RecomposeScopeImpl, instance: Any?): Any?

    /** The slot table's slots (h). */
    interface Slots {
        val h: Array<Any?>
    }
}

// Stand-in for the callback that consumes a scroll delta and reports how much it used.
package unnamed

fun interface DeltaConsumer {
    suspend fun consume(delta: Float): Any?
}

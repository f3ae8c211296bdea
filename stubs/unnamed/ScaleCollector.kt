// Stand-in for kotlinx.coroutines' channel iterator over the change signals.
package unnamed

class ScaleCollector(source: ScaleSource) {
    private val iterator = source.iterator()

    /** Suspends until the next signal; false once the channel is closed. */
    suspend operator fun hasNext(): Boolean = iterator.hasNext()

    operator fun next(): Unit = iterator.next()
}

// Stand-in for Compose UI's AwaitPointerEventScope as compiled: the current event and awaiting the next.
package unnamed

interface PointerScope {
    val handler: Handler

    /** Suspends for the next pointer event on pass; returns it, or the suspension marker. */
    fun awaitEvent(pass: PointerPass, continuation: Continuation): Any?

    /** The pointer input handler that holds the event being dispatched. */
    interface Handler {
        val currentEvent: PointerEvent
    }
}

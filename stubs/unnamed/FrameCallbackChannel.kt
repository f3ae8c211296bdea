// Stand-in for a broadcast frame clock's waiter list.
package unnamed

class FrameCallbackChannel {
    private val lock = Any()
    private val requests = mutableListOf<FrameRequestData>()

    /** Adds [request]; the first waiter asks [params] for a frame. Returns the call that withdraws it. */
    fun addRequest(request: FrameRequestData, params: FrameRequestParams): () -> Unit {
        val first = synchronized(lock) {
            requests.add(request)
            requests.size == 1
        }
        if (first) params.requestFrame()
        return { synchronized(lock) { requests.remove(request) } }
    }
}

// Stand-in for the channel library's cancellable receive side.
package unnamed

import java.util.concurrent.CancellationException

interface CancellableChannel {
    fun cancel(cause: CancellationException?)
}

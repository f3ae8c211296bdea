// Stand-in for the library's merged flow collectors; kind 0 is transformLatest's upstream collector.
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class MergedFlowCollector(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Kind 1: first is a legacy text field's state, value whether it is writeable; a focused
        // writeable field gets an input session, any other ends it.
        if (kind == 1) {
            val state = first as LegacyTextFieldState
            if (value == true && state.hasFocus) state.startInputSession(second as TextInputService?, third as InputSessionValue?, fourth as ImeOptions?) else FoundationWidgets.s(state)
            return
        }
        // Kind 0: first is the box of the running transform's job, second the scope, third the
        // transformLatest flow, fourth the downstream collector. A new value cancels the running
        // transform and waits for it before starting the next.
        val previous = first as Ref.ObjectRef<Any?>
        (previous.element as Job?)?.let {
            it.cancel(CancellationException("Child of the scoped flow was cancelled"))
            it.join()
        }
        val transform = TransformLatestBody(third as TransformLatestFlow, fourth as FlowCollector<Any?>, value, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        previous.element = (second as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = transform)
    }
}

/*
 * Provides a coroutine context element, stored under ContextKeys.FRAME_CLOCK, whose awaitFrame
 * suspends the caller until a frame callback runs. The constructor picks one of three strategies.
 * Mode 0 posts to an Android Choreographer and batches through the FrameClock when it uses the
 * same Choreographer. Mode 1 registers a request on a FrameCallbackChannel built for the given
 * FrameRequestParams. Mode 2 waits until a Mutex is open and then delegates to another
 * FrameSuspendWrapper. frameSource and frameState are cast according to mode, so they always have
 * to match the constructor that set it.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FrameSuspendWrapper : CoroutineContextElement {
    /**
     * Set only by the constructors; it picks the awaitFrame branch and the casts applied to
     * frameSource and frameState.
     */
    @JvmField val mode: Int
    @JvmField val frameSource: Any?
    @JvmField val frameState: Any?

    // Mode 0: Choreographer, FrameClock -> FrameClock
    constructor(choreographer: Choreographer, frameClock: FrameClock) {
        mode = 0
        frameSource = choreographer
        frameState = frameClock
    }

    // Mode 1: FrameRequestParams -> FrameCallbackChannel
    constructor(params: FrameRequestParams) {
        mode = 1
        frameSource = params
        frameState = FrameCallbackChannel()
    }

    // Mode 2: frameSuspendWrapper -> Mutex
    constructor(frameSuspendWrapper: FrameSuspendWrapper) {
        mode = 2
        frameSource = frameSuspendWrapper
        frameState = Mutex()
    }

    override fun get(key: CoroutineContextKey): CoroutineContextElement? = CommonHelpers.getElement(this, key)

    override fun minusKey(key: CoroutineContextKey): CoroutineContext = CommonHelpers.minusKeyElement(this, key)

    override fun getKey(): CoroutineContextKey = ContextKeys.FRAME_CLOCK

    override fun plus(context: CoroutineContext): CoroutineContext = CommonHelpers.plusContext(this, context)

    /**
     * A single element, so the fold applies the operation once, to this element.
     */
    override fun fold(operation: BinaryFunction, initial: Any?): Any? = operation.invoke(initial, this)

    /**
     * Returns COROUTINE_SUSPENDED when the caller must wait, otherwise the result directly.
     */
    fun awaitFrame(onFrame: UnaryFunction?, continuation: Continuation?): Any? {
        when (mode) {
            0 -> {
                val clock = frameState as FrameClock
                // The caller's intercepted continuation is wrapped so cancellation can remove the
                // pending callback.
                val cancellable = CancellableContinuation(1, ContinuationHelpers.intercepted(continuation))
                cancellable.initCancellability()
                val entry = FrameCallbackEntry(cancellable, this, onFrame)
                if (EqualityChecks.areEqual(clock.choreographer, frameSource as Choreographer)) {
                    // Same Choreographer: queue on the clock and schedule a single frame dispatch
                    synchronized(clock.lock) {
                        clock.pendingCallbacks.add(entry)
                        if (!clock.frameScheduled) {
                            clock.frameScheduled = true
                            clock.choreographer.postFrameCallback(clock.frameCallback)
                        }
                    }
                    // On cancellation the entry is removed from the clock's queue.
                    cancellable.invokeOnCancellation(CallbackCanceller(3, clock, entry))
                } else {
                    (frameSource as Choreographer).postFrameCallback(entry)
                    cancellable.invokeOnCancellation(CallbackCanceller(4, this, entry))
                }
                return cancellable.getResult()
            }

            1 -> {
                val cancellable = CancellableContinuation(1, ContinuationHelpers.intercepted(continuation))
                cancellable.initCancellability()
                val channel = frameState as FrameCallbackChannel
                val request = FrameRequestData()
                request.continuation = cancellable
                request.onFrame = onFrame
                // The returned registration is kept so that cancellation can withdraw the request
                // from the channel.
                val registration = channel.addRequest(request, frameSource as FrameRequestParams)
                cancellable.invokeOnCancellation(RegistrationCanceller(registration))
                return cancellable.getResult()
            }

            else -> {
                var onFrameArg = onFrame
                val state: FrameAwaitContinuation
                // Reuses the continuation when resumed from an earlier suspension
                if (continuation is FrameAwaitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    state = continuation
                    state.label = state.label - Int.MIN_VALUE
                } else {
                    state = FrameAwaitContinuation(this, continuation)
                }
                var stepResult = state.result
                val suspended = COROUTINE_SUSPENDED
                when (state.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(stepResult)
                        val latch = frameState as Mutex
                        state.savedOnFrame = onFrameArg
                        state.label = 1
                        // isOpen is read under the mutex lock, the same lock that guards the
                        // awaiter list.
                        val isOpen = synchronized(latch.lock) { latch.isOpen }
                        val awaitResult: Any?
                        if (isOpen) {
                            awaitResult = Unit
                        } else {
                            // Waits until the mutex is opened
                            val cancellable = CancellableContinuation(1, ContinuationHelpers.intercepted(state))
                            cancellable.initCancellability()
                            synchronized(latch.lock) { latch.awaiters.add(cancellable) }
                            cancellable.invokeOnCancellation(AwaiterCanceller(1, latch, cancellable))
                            var waited: Any? = cancellable.getResult()
                            // A non-suspended result from getResult is treated as Unit, so
                            // execution continues to the delegation step.
                            if (waited !== suspended) {
                                waited = Unit
                            }
                            awaitResult = waited
                        }
                        if (awaitResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        // On resume, the onFrame saved before suspending is restored.
                        onFrameArg = state.savedOnFrame
                        ResultChecks.throwOnFailure(stepResult)
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(stepResult)
                        // Label 2 means the inner wrapper resumed this continuation, so its result
                        // is returned as it is.
                        return stepResult
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val inner = frameSource as FrameSuspendWrapper
                // Cleared before the hand-off, so the state does not keep the callback while the
                // inner wrapper waits.
                state.savedOnFrame = null
                state.label = 2
                // Passing state as the continuation makes the inner wrapper resume this method at
                // label 2.
                stepResult = inner.awaitFrame(onFrameArg, state)
                if (stepResult !== suspended) {
                    return stepResult
                }
                return suspended
            }
        }
    }
}

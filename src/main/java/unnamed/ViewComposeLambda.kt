/*
 * Runs one of seven suspend bodies chosen by variant: a platform text input session (0), an
 * animation on a ContentInViewNode (1), collecting a snapshot-backed flow into a
 * MergedFlowCollector (2), bringing the rectangle at the selection offset into view (3), running a
 * recomposer with an apply observer registered (4), emitting a snapshot-read value each time it
 * changes (5), and tap-and-press gesture handling (6). e casts its argument, m builds a fresh
 * instance carrying the captures for that variant, and o runs the body from label. The fields
 * receiver, first, second and third hold captures and, across suspensions, saved locals.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.input.OffsetMapping
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Several suspend lambdas share this class; [variant] selects which body runs.
class ViewComposeLambda private constructor(
    val variant: Int,
    val caller: Any?,
    completion: Continuation?
) : CompiledSuspendLambda(2, completion), CompiledFunction2 {

    /**
     * Resume point of the body in o. Each copy from m starts at 0, and a value the body never sets
     * reaches illegalState.
     */
    var label = 0
    /**
     * Which of these four slots holds which capture differs per variant; bodies that suspend also
     * overwrite them with the locals they need after resuming.
     */
    var receiver: Any? = null
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    /**
     * m uses this form for variants 2 and 3, whose receiver is fixed at creation rather than taken
     * from m's argument.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        caller: Any?,
        completion: Continuation?,
        variant: Int
    ) : this(variant, caller, completion) {
        this.receiver = receiver
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Variant 6 stores handler in third and callback in second, the slots from which the else
     * branch of m reads them back.
     */
    constructor(source: PointerInputScope?, handler: PressGestureHandler?, callback: CompiledFunction1?, target: PressGestureScope?, completion: Continuation?) :
        this(6, target, completion) {
        first = source
        third = handler
        second = callback
    }

    /**
     * Variant 4 leaves first empty; its body later uses first for the ApplyObserverHandle and
     * receiver for the job.
     */
    constructor(recomposer: RecomposerHandle?, state: RecomposerRunnerBlock?, action: MonotonicFrameClock?, completion: Continuation?) :
        this(4, action, completion) {
        second = recomposer
        third = state
    }

    /**
     * m uses this form for variants 0 and 1, and then sets receiver from its argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        caller: Any?,
        completion: Continuation?,
        variant: Int
    ) : this(variant, caller, completion) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Variant 5 gets its FlowCollector later, when m stores the argument in third.
     */
    constructor(onChange: CompiledFunction0?, completion: Continuation?) : this(5, onChange, completion)

    override fun e(value: Any?, continuation: Any?): Any? {
        val variant = this.variant
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        return when (variant) {
            // Variants 0 and 5 report COROUTINE_SUSPENDED whatever o returns, since their bodies
            // only end by suspending or throwing; the other variants pass o's result through.
            0 -> {
                val scope = value as CoroutineScope?
                (m(continuation as Continuation?, scope) as ViewComposeLambda).o(unit)
                suspended
            }
            1 -> {
                val scope = value as ScrollScope?
                (m(continuation as Continuation?, scope) as ViewComposeLambda).o(unit)
            }
            5 -> {
                val collector = value as FlowCollector<Any?>?
                (m(continuation as Continuation?, collector) as ViewComposeLambda).o(unit)
                suspended
            }
            else -> {
                val scope = value as CoroutineScope?
                (m(continuation as Continuation?, scope) as ViewComposeLambda).o(unit)
            }
        }
    }

    /**
     * Each call builds a new instance with the given completion, so the body that e runs starts at
     * label 0 and never shares saved state with this one.
     */
    override fun m(completion: Continuation?, value: Any?): Continuation {
        val variant = this.variant
        val caller = this.caller
        return when (variant) {
            0 -> ViewComposeLambda(first as PlatformTextInputSession?, second as CompiledFunction1?, third as LegacyTextInputAdapter?, caller as LocalToScreenOwner?, completion, 0).apply {
                this.receiver = value
            }
            1 -> ViewComposeLambda(first as UpdatableAnimationState?, second as ContentInViewNode?, third as BringIntoViewSpec?, caller as Job?, completion, 1).apply {
                this.receiver = value
            }
            // Variants 2 and 3 carry over their own receiver and drop value; variant 5 keeps value
            // in third, the slot its body reads the collector from.
            2 -> ViewComposeLambda(receiver as LegacyTextFieldState?, first as UpdatedState?, second as TextInputService?, third as InputSessionValue?, caller as ImeOptions?, completion, 2)
            3 -> ViewComposeLambda(receiver as BringIntoViewRequester?, first as TextFieldValue?, second as LegacyTextFieldState?, third as TextLayoutResultProxy?, caller as OffsetMapping?, completion, 3)
            4 -> ViewComposeLambda(second as RecomposerHandle?, third as RecomposerRunnerBlock?, caller as MonotonicFrameClock?, completion).apply {
                this.receiver = value
            }
            5 -> ViewComposeLambda(caller as CompiledFunction0?, completion).apply {
                this.third = value
            }
            else -> ViewComposeLambda(first as PointerInputScope?, third as PressGestureHandler?, second as CompiledFunction1?, caller as PressGestureScope?, completion).apply {
                this.receiver = value
            }
        }
    }

    /**
     * In each branch, label 0 runs the body from the start, and label 1 or higher continues after
     * the step that saved it.
     */
    override fun o(result: Any?): Any? {
        val variant = this.variant
        when (variant) {
            0 -> {
                val holder = third as LegacyTextInputAdapter
                val owner = first as PlatformTextInputSession
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val error: Throwable
                // Every resumption of variant 0 ends by throwing: if J returns, KotlinNothingValueException is thrown, and
                // either way holder.c is cleared first.
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Reaching label 1 means owner.a returned, which the body does not allow: a
                    // failed result and the KotlinNothingValueException both become error.
                    error = try {
                        ResultChecks.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    } catch (t: Throwable) {
                        t
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // receiver is the CoroutineScope given through m, and the optional handwriting
                    // job is launched in it.
                    val scope = receiver as CoroutineScope?
                    val view: View = owner.f
                    val wrapper = InputMethodManagerImpl(view)
                    val session = LegacyTextInputMethodRequest(owner.f, LocalToScreenReference(caller as LocalToScreenOwner?), wrapper)
                    // The extra job is launched only while StylusHandwritingSupport.a is set.
                    if (StylusHandwritingSupport.a) {
                        CoroutineLaunch.T(scope, null, unnamed.StylusHandwritingLambda(holder, wrapper, null, 2), 3)
                    }
                    val callback = second as CompiledFunction1?
                    if (callback != null) {
                        // The callback sees the session before it is stored in holder.c.
                        callback.h(session)
                    }
                    holder.c = session
                    error = try {
                        // label is set inside the try, so a synchronous throw from owner.a also
                        // reaches the cleanup below, and a later resume reaches the label 1
                        // branch.
                        this.label = 1
                        owner.a(session, this)
                        return suspended
                    } catch (t: Throwable) {
                        t
                    }
                }
                holder.c = null
                throw error
            }

            1 -> {
                val target = third as BringIntoViewSpec?
                val source = second as ContentInViewNode
                val handler = first as UpdatableAnimationState
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as ScrollScope?
                    handler.e = source.J0(target)
                    // BeforeFrameLambda gets the caller Job and the ScrollScope from receiver;
                    // AfterFrameLambda gets the node, the animation state and the spec.
                    val start = BeforeFrameLambda(source, caller as Job?, scope, 3)
                    val finish = AfterFrameLambda(source, handler, target, 1)
                    this.label = 1
                    if (handler.a(start, finish, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            2 -> {
                val scope = receiver as LegacyTextFieldState?
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val error: Throwable?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resume at label 1 turns a failed result into error, so the same cleanup
                    // runs as on the first pass.
                    error = try {
                        ResultChecks.throwOnFailure(result)
                        null
                    } catch (t: Throwable) {
                        t
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    error = try {
                        // The flow is built from MergedNoArgLambda over first, read by a variant 5
                        // instance and wrapped in SafeFlow; MergedFlowCollector receives each
                        // emitted value.
                        val source = MergedNoArgLambda(first as UpdatedState?, 7)
                        val producer = ViewComposeLambda(source, null)
                        val flow = SafeFlow(producer, 14)
                        val collector = MergedFlowCollector(scope, second as TextInputService?, third as InputSessionValue?, caller as ImeOptions?, 1)
                        this.label = 1
                        if (flow.d(collector, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (t: Throwable) {
                        t
                    }
                }
                // FoundationWidgets.s(scope) runs after both normal completion and failure, before
                // the error is rethrown. Returning COROUTINE_SUSPENDED skips it until the resume.
                FoundationWidgets.s(scope)
                if (error != null) {
                    throw error
                }
                return Unit
            }

            3 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = receiver as BringIntoViewRequester
                    val selection = first as TextFieldValue
                    val textInfo = (second as LegacyTextFieldState).a
                    val layoutInfo = (third as TextLayoutResultProxy).a
                    val mapping = caller as OffsetMapping
                    // label is set before the rectangle is computed, so a suspension in target.a
                    // resumes at case 1.
                    this.label = 1
                    val offset = mapping.g(TextRanges.d(selection.b))
                    // Rectangle choice: an offset inside the text uses layoutInfo.b(offset), and
                    // one at or past the end uses offset - 1, e.g. text length 5 with offset 5
                    // gives b(4). Offset 0 with no text gets a rect 1 wide whose height is the low
                    // 32 bits of DefaultTextSize.b as an Int.
                    val bounds: Rect = if (offset < layoutInfo.a.a.g.length) {
                        layoutInfo.b(offset)
                    } else if (offset != 0) {
                        layoutInfo.b(offset - 1)
                    } else {
                        val size = DefaultTextSize.b(textInfo.b, textInfo.g, textInfo.h)
                        Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = target.a(bounds, this)
                    // The nested if reduces to whether target.a returned COROUTINE_SUSPENDED.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val job: Job?
                val unregister: ApplyObserverHandle
                var error: Throwable? = null
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    // This job is what recomposer.d is set to here and compared with in the
                    // cleanup.
                    job = MergedFunctions.D((receiver as CoroutineScope).e())
                    // Registers this recomposer as the running one; cleared again below.
                    val recomposer = second as RecomposerHandle
                    // Three checks throw inside the lock before anything is registered: a stored
                    // close cause in e, a state at or before ShuttingDown in enum order, or a job
                    // already in d.
                    synchronized(recomposer.c) {
                        val closeCause = recomposer.e
                        if (closeCause != null) {
                            throw closeCause
                        }
                        if ((recomposer.u.value as Recomposer.State).compareTo(Recomposer.State.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.d != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.d = job
                        // Failures.illegalState is called when v() is not null, both here and in
                        // the cleanup, under the same lock that sets or clears d.
                        if (recomposer.v() != null) {
                            Failures.illegalState("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val observed = second as RecomposerHandle?
                    val observer = RecomposerApplyObserver(observed, 5)
                    // The observer is added under SnapshotGlobals.c, and the ApplyObserverHandle handle built next removes it
                    // again in the cleanup.
                    SnapshotGlobals.b(SnapshotGlobals.a)
                    synchronized(SnapshotGlobals.c) {
                        SnapshotGlobals.h = ListPlus.j0(observer, SnapshotGlobals.h)
                    }
                    unregister = ApplyObserverHandle(observer, 6)
                    val key = (second as RecomposerHandle).x
                    var holder: AtomicRef
                    var current: PersistentOrderedSet
                    var updated: PersistentOrderedSet
                    // Appends key to the linked map PersistentOrderedSet, where f is the first key, g the last key,
                    // and each OrderedSetLinks holds the previous and next key. Example: an empty map becomes
                    // key with two empty links; otherwise the old last's next is set to key, and
                    // key's previous to the old last. The loop repeats until the value is
                    // unchanged or h accepts the update, and a key already present is left as is.
                    do {
                        holder = RecomposerHandle.y
                        current = holder.value as PersistentOrderedSet
                        val empty = MergedConstants.I
                        val links = current.h
                        if (links.containsKey(key)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val added = links.a(key, OrderedSetLinks(empty, empty))
                            updated = PersistentOrderedSet(key, key, added)
                        } else {
                            // Example: with keys A then B stored, f is A and g is B. Adding C
                            // rewrites B's links to (A, C), adds C with (B, empty) and makes g C.
                            val last = current.g
                            val lastLink = links.get(last) as OrderedSetLinks
                            val added = links.a(last, OrderedSetLinks(lastLink.a, key)).a(key, OrderedSetLinks(last, empty))
                            updated = PersistentOrderedSet(current.f, key, added)
                        }
                    } while (current !== updated && !holder.h(current, updated))
                    // From here on, failures are caught into error rather than thrown, so the
                    // cleanup after this branch still runs.
                    try {
                        val owner = second as RecomposerHandle
                        val compositions: List<*> = synchronized(owner.c) {
                            owner.A()
                        }
                        val size = compositions.size
                        for (i in 0 until size) {
                            // Every RecomposeScopeImpl in each composition's k.h that has a
                            // composition is passed to that composition's r with null before the
                            // runner starts.
                            for (slot in (compositions[i] as CompositionImpl).k.h) {
                                val scopeObserver = slot as? RecomposeScopeImpl
                                if (scopeObserver != null) {
                                    val composition = scopeObserver.a
                                    if (composition != null) {
                                        composition.r(scopeObserver, null)
                                    }
                                }
                            }
                        }
                        // The runner gets the RecomposerRunnerBlock from third and the frame clock
                        // from caller; UiHelpers.v runs it with this as the continuation.
                        val effect = RecomposerRunnerLambda(third as RecomposerRunnerBlock?, caller as MonotonicFrameClock?, null, 7)
                        // job and unregister are saved in receiver and first because the label 1
                        // resume reads them back for the cleanup.
                        receiver = job
                        first = unregister
                        this.label = 1
                        if (UiHelpers.v(effect, this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        error = t
                    }
                } else {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    unregister = first as ApplyObserverHandle
                    job = receiver as Job?
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (t: Throwable) {
                        error = t
                    }
                }
                // Cleanup runs on both paths: the observer handle's a(), releasing d, and
                // RunningRecomposers.m with the key x added above. The error is rethrown only
                // afterwards.
                unregister.a()
                val recomposer = second as RecomposerHandle
                synchronized(recomposer.c) {
                    // d is cleared only if it still holds this run's job, so a job registered by
                    // another run is left in place.
                    if (recomposer.d === job) {
                        recomposer.d = null
                    }
                    if (recomposer.v() != null) {
                        Failures.illegalState("called outside of runRecomposeAndApplyChanges")
                    }
                }
                RunningRecomposers.m((second as RecomposerHandle).x)
                if (error != null) {
                    throw error
                }
                return Unit
            }

            5 -> {
                val onChange = caller as CompiledFunction0?
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val channel: Channel<Any?>
                val manager: SnapshotObserver
                val collector: FlowCollector<Any?>
                var current: Any? = null
                // label 0 creates the manager and the channel. Labels 1, 2 and 3 restore the
                // channel, manager, collector and last value from second, first, third and
                // receiver.
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    collector = third as FlowCollector<Any?>
                    // The manager gets a fresh ChannelReadRegistry registry on every start. The catch block
                    // removes the channel from it and disposes it.
                    manager = SnapshotObserver(19, false)
                    manager.g = ChannelReadRegistry()
                    channel = UiHelpers.a(1, 6, null)
                } else {
                    if (label != 1 && label != 2 && label != 3) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // current is the last value handed to the collector, or, when resuming at 3,
                    // the value whose emit just finished.
                    current = receiver
                    channel = second as Channel<Any?>
                    manager = first as SnapshotObserver
                    collector = third as FlowCollector<Any?>
                }
                // Emit the initial value, then emit again after each channel signal whenever the value changed.
                try {
                    if (label == 0) {
                        // The first value is emitted unconditionally; every later read goes
                        // through the same channel and onChange.
                        current = manager.m(channel, onChange)
                        third = collector
                        first = manager
                        second = channel
                        receiver = current
                        this.label = 1
                        if (collector.i(current, this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    // Resumes at 1 and 3 follow a finished emit and fall through to wait on
                    // channel.m. A resume at 2 has just finished that wait and goes straight to
                    // the loop.
                    if (label != 2) {
                        third = collector
                        first = manager
                        second = channel
                        receiver = current
                        this.label = 2
                        if (channel.m(this) === suspended) {
                            return suspended
                        }
                    }
                    while (true) {
                        val next = manager.m(channel, onChange)
                        // A value is emitted only when MergedFunctions.h(next, current) is false. current is
                        // updated only after that emit completes, and a resume from label 3
                        // restores it from receiver.
                        if (!MergedFunctions.h(next, current)) {
                            third = collector
                            first = manager
                            second = channel
                            receiver = next
                            this.label = 3
                            if (collector.i(next, this) === suspended) {
                                return suspended
                            }
                            current = next
                        }
                        third = collector
                        first = manager
                        second = channel
                        receiver = current
                        this.label = 2
                        if (channel.m(this) === suspended) {
                            return suspended
                        }
                    }
                } catch (t: Throwable) {
                    // Any failure, including a failed result on resume, removes the channel from
                    // the registry, then disposes and clears manager.g before rethrowing.
                    val registry = manager.g as SnapshotReadRegistry?
                    if (registry != null) {
                        registry.h(channel)
                    }
                    val disposing = manager.g as SnapshotReadRegistry?
                    if (disposing == null) {
                        Failures.illegalState("Called dispose on a manager that has been disposed of")
                    }
                    disposing!!.e()
                    manager.g = null
                    throw t
                }
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as CoroutineScope?
                    val source = first as PointerInputScope?
                    val handler = TapAndPressGesture(scope, third as PressGestureHandler?, second as CompiledFunction1?, caller as PressGestureScope?, null)
                    this.label = 1
                    if (AwaitEachGesture.h(source, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}

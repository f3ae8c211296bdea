package unnamed

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScrollConsumerCallback(
    val kind: Int,
    val delegate: Any?,
    var active: Boolean
) : ResultCallback, NestedScrollConnection {

    /**
     * source is not used; the instance starts with kind 0 and stays inactive until c runs.
     */
    constructor(source: PendingResult?, delegate: SignInResultHolder?) : this(0, delegate, false)

    override fun c(result: Any?) {
        active = true
        val store = delegate as SignInResultHolder
        val activity = store.g as SignInHubActivity
        activity.setResult(activity.H, activity.I)
        activity.finish()
    }

    override fun K(source: Int, consumed: Long, available: Long): Long {
        if (!active) return 0L
        val logic = delegate as ScrollingLogic
        val consumedOffset = if (logic.a.b()) {
            0L
        } else {
            // Otherwise available passes through logic.g, logic.d, logic.a.e, logic.d again and
            // logic.h, and that result is returned.
            logic.h(logic.d(logic.a.e(logic.d(logic.g(available)))))
        }
        return consumedOffset
    }

    override fun f0(consumed: Long, available: Long, continuation: Continuation?): Any? {
        var remaining = available
        val frame: PostFlingContinuation
        val previous = continuation as? PostFlingContinuation
        // A frame with the sign bit of l set is being resumed: the bit is cleared and the frame is
        // reused with its saved i and j. Any other continuation gets a new PostFlingContinuation
        // around it.
        if (previous != null && (previous.l and Int.MIN_VALUE) != 0) {
            previous.l = previous.l - Int.MIN_VALUE
            frame = previous
        } else {
            frame = PostFlingContinuation(this, continuation)
        }
        var outcome = frame.j
        val state = frame.l
        val left: Long
        // l 0 is the first entry; 1 and 2 are handled alike, reading the saved available from i
        // and logic.a's Velocity from j.
        if (state != 0) {
            val used: Long
            if (state != 1) {
                if (state != 2) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                remaining = frame.i
                ResultChecks.throwOnFailure(outcome)
                used = (outcome as Velocity).a
            } else {
                remaining = frame.i
                ResultChecks.throwOnFailure(outcome)
                used = (outcome as Velocity).a
            }
            // What is returned is Velocity.d of the original available and the amount logic.a reported
            // as used.
            left = Velocity.d(remaining, used)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val active = this.active
            var velocity = 0L
            if (active) {
                val logic = delegate as ScrollingLogic
                val used: Long
                if (logic.h) {
                    used = 0L
                } else {
                    // available is saved and l set to 1 before logic.a, so a suspended call
                    // resumes through the state 1 branch with the same input.
                    frame.i = remaining
                    frame.l = 1
                    outcome = logic.a(remaining, frame)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                    used = (outcome as Velocity).a
                }
                velocity = Velocity.d(remaining, used)
            }
            // An inactive callback, or one where logic.h is set, reports d of available with 0
            // used only when active; when inactive it returns Velocity(0).
            left = velocity
        }
        return Velocity(left)
    }

    override fun toString(): String = when (kind) {
        0 -> (delegate as SignInResultHolder).toString()
        else -> super.toString()
    }
}

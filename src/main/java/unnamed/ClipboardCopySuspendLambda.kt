/*
 * Copies the host's selected text to the Android clipboard inside a coroutine and, when notifyUser
 * is set, afterwards collapses the selection to its end and sets the handle state to None. invoke
 * goes through create to get a fresh instance with the same host and flag, then runs
 * invokeSuspend, where label is 0 on first entry and 1 after a resume.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ClipboardCopySuspendLambda(
    @JvmField val host: ClipboardHost,
    @JvmField val notifyUser: Boolean,
    completion: Continuation?
) : SuspendLambda(2, completion), BinaryFunction {

    @JvmField var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope?
        return (create(completion as Continuation?, coroutineScope) as ClipboardCopySuspendLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation =
        ClipboardCopySuspendLambda(host, notifyUser, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = Unit
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            // Nothing to copy when the selection is collapsed
            if (TextRangeOps.isCollapsed(host.currentValue().selection)) return unit
            val clipboard = host.clipboard
            // With no clipboard nothing is copied, but the collapse below still runs when
            // notifyUser is set.
            if (clipboard != null) {
                val clipEntry = CommonHelpers.toClipEntry(TextValueHelpers.selectedText(host.currentValue()))
                label = 1
                (clipboard as AndroidClipboardAccess).clipboardOwner.clipboardManager().setPrimaryClip(clipEntry.clipData)
                val suspended = COROUTINE_SUSPENDED
                // unit is never COROUTINE_SUSPENDED, so this check never returns and execution
                // goes on to the notify step.
                if (unit === suspended) return suspended
            }
        } else if (label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        } else {
            ResultChecks.throwOnFailure(result)
        }
        if (notifyUser) {
            // Collapses the selection to its end after copying
            val end = TextRangeOps.end(host.currentValue().selection)
            // Text is kept and only the selection changes; a selection of 3..8 becomes 8..8.
            val collapsedValue = ClipboardHost.createValue(host.currentValue().text, TextRangeFactory.of(end, end))
            host.onValueChange.invoke(collapsedValue)
            host.setHandleState(HandleState.None)
            return unit
        }
        return unit
    }
}

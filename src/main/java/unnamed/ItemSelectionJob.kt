/*
 * Follows one pointer through a press, writing into shared Ref holders: selectedRef holds the
 * pointer being tracked, resultRef its latest change, and sessionState turns true on a release
 * event. Each pass of the loop reads an event at the Main pass, then reads at the Final pass. The
 * loop stops when every change is up, a change is consumed or out of bounds, a release arrives, or
 * the tracked pointer is reported up with no other pointer pressed.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastFirstOrNull
import kotlin.jvm.internal.Ref

class ItemSelectionJob(
    val sessionState: Ref.BooleanRef,
    val selectedRef: Ref.ObjectRef<PointerInputChange>,
    val resultRef: Ref.ObjectRef<PointerInputChange?>,
) {

    suspend fun AwaitPointerEventScope.awaitSelection() {
        var done = false
        // Setting done only ends the loop at the next check, so the pointer update below still
        // runs on the last event.
        while (!done) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            if (event.changes.fastAll { it.changedToUp() }) {
                done = true
            }
            if (event.changes.fastAny { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
                done = true
            }
            if (event.type == PointerEventType.Release) {
                sessionState.element = true
                done = true
            }

            val finalEvent = awaitPointerEvent(PointerEventPass.Final)
            if (finalEvent.changes.fastAny { it.isConsumed }) {
                done = true
            }

            if (isPointerUp(event, selectedRef.element.id)) {
                // Continue with another pointer that is still down, or stop if there is none.
                val pressed = event.changes.fastFirstOrNull { it.pressed }
                if (pressed == null) {
                    done = true
                } else {
                    selectedRef.element = pressed
                    resultRef.element = pressed
                }
            } else {
                // If the tracked pointer's id is missing from the event, resultRef becomes null.
                resultRef.element = event.changes.fastFirstOrNull { it.id == selectedRef.element.id }
            }
        }
    }
}

/*
 * Detects a long press inside a pointer-input scope. It waits for the first down and ignores
 * anything that is not touch or stylus. It then races the up event against the platform long-press
 * timeout, and when the timeout wins it hands a pressed state to the target.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class LongPressGestureSuspend(
    private val scope: CoroutineScope,
    private val target: LongPressTarget
) {

    suspend fun run(pointerScope: AwaitPointerEventScope): Unit = with(pointerScope) {
        val pressed = mutableStateOf(false)
        val timeout = viewConfiguration.longPressTimeoutMillis
        // The Initial pass sees events before child nodes do.
        val pass = PointerEventPass.Initial
        val type = awaitFirstDown().type
        // Only touch and stylus presses are handled
        if (type != PointerType.Touch && type != PointerType.Stylus) {
            return@with
        }
        try {
            // This is the AwaitPointerEventScope withTimeout, which signals expiry with
            // PointerEventTimeoutCancellationException, the type caught below.
            withTimeout(timeout) {
                waitForUpOrCancellation(pass)
            }
        } catch (e: PointerEventTimeoutCancellationException) {
            // Held past the timeout: treat it as a long press
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                target.onLongPress(pressed)
            }
            // The up that ends a long press is consumed so other handlers don't also treat it as a
            // tap.
            waitForUpOrCancellation(pass)?.consume()
        } finally {
            // This runs on every exit, including cancellation, so whatever the target set is
            // always reset.
            pressed.value = false
        }
    }
}

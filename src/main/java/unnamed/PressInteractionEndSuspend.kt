/*
 * Finishes a tracked press. If a Press is stored, it emits a Release or a Cancel for that same
 * press to the optional interaction source and then clears the state; with no stored press it does
 * nothing.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

class PressInteractionEndSuspend(
    private val pressedInteraction: MutableState<PressInteraction.Press?>,
    private val released: Boolean,
    private val interactionSource: MutableInteractionSource?
) {

    suspend fun run() {
        val press = pressedInteraction.value ?: return
        // A finished press is reported as a release, an aborted one as a cancel
        val interaction: Interaction =
            if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
        interactionSource?.emit(interaction)
        // The state is cleared even when interactionSource is null, so a second call emits
        // nothing.
        pressedInteraction.value = null
    }
}

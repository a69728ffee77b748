/*
 * Runs one step of an icon carousel. It animates to 1, and only on a normal finish it advances the
 * item index with wraparound, snaps the animation back to 0 and adds a quarter turn to the
 * rotation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

class RotateIconLoopSuspend(
    private val animatable: Animatable<Float, out AnimationVector>,
    private val animationSpec: AnimationSpec<Float>,
    private val items: List<*>,
    private val indexState: MutableIntState,
    private val rotationState: MutableFloatState
) {

    suspend fun run() {
        val result = animatable.animateTo(
            targetValue = 1f,
            animationSpec = animationSpec
        )
        // Only advance when the animation ran to its end
        if (result.endReason == AnimationEndReason.Finished) {
            // For example, 3 items at index 2 go to index 0. An empty list makes the modulo throw
            // ArithmeticException.
            indexState.intValue = (indexState.intValue + 1) % items.size
            animatable.snapTo(0f) // instantly resets to 0f
            // For example, 270 + 90 becomes 0, so the value stays in the range 0 to 360.
            rotationState.floatValue = (rotationState.floatValue + 90f) % 360f
        }
    }
}

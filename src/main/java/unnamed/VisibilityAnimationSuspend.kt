/*
 * Animates toward 1 when reverse is true, otherwise toward 0, then calls onFinished.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec

class VisibilityAnimationSuspend(
    private val animatable: Animatable<Float, *>,
    private val reverse: Boolean,
    private val animationSpec: AnimationSpec<Float>,
    private val onFinished: () -> Unit
) {

    suspend fun run() {
        val targetValue = if (reverse) 1f else 0f
        animatable.animateTo(
            targetValue = targetValue,
            animationSpec = animationSpec
        )
        // This is reached only after animateTo returns; if the animation is cancelled, it throws
        // and this callback is skipped.
        onFinished()
    }
}

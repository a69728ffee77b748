/*
 * Wraps an Animatable with suspend helpers that animate it to 0 or to 1, and exposes a shared
 * StateSaver built from save and restore functions.
 */
package unnamed

class JobProgressAnimator(val host: Animatable) {

    /** Animates [host] to 0. */
    suspend fun animateToHidden() {
        host.animateTo(
            targetValue = 0f
        )
    }

    /** Animates [host] to 1. */
    suspend fun animateToVisible() {
        host.animateTo(
            targetValue = 1f
        )
    }

    companion object {

        @JvmField
        val saver = StateSaver(
            SaveFunctions(12),
            RestoreFunctions(28),
            0,
        )

    }

}

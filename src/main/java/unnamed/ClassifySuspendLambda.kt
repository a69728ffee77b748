/*
 * Waits for input on the shared state, then passes its text and selection to the state's
 * classifier when both are present.
 */
package unnamed

internal class ClassifySuspendLambda(
    private val state: ClassifyState,
) : suspend () -> Unit {

    override suspend fun invoke() {
        state.awaitInput()
        val input = state.takeInput()
        if (input != null) {
            val text = input.first
            val selection = input.second
            val classifier = state.classifier
            if (classifier != null) {
                (classifier as PlatformSelectionBehaviorsImpl).classify(
                    text,
                    selection,
                )
            }
        }
        // Reached whether or not anything was classified.
        state.ready = true
    }
}

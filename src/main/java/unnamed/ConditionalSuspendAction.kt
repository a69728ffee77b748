/*
 * Enables or disables the wrapped action on each run, based on the flag fixed at construction.
 */
package unnamed

class ConditionalSuspendAction(
    private val useFirstPath: Boolean,
    private val action: SuspendAction,
) {
    suspend fun run() {
        if (useFirstPath) {
            action.enable()
        } else {
            action.disable()
        }
    }
}

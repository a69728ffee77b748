package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    /** Runs the app scope's work; the repository moves network calls to IO itself. */
    @JvmField val BACKGROUND: CoroutineDispatcher = Dispatchers.Default
}

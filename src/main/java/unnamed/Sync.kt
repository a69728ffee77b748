package unnamed

import com.renrelio.app.RenreLioApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The app-scope jobs that RenreLioApp launches; [kind] picks one. */
class Sync(private val app: RenreLioApp, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            // App start: keep the alert checks scheduled as the settings ask, now and whenever
            // an alert setting changes.
            8 -> app.graph.settingsStore.settings
                .map { it.alertDeadlines to (it.alertNewJobs && it.followedFields.isNotEmpty()) }
                .distinctUntilChanged()
                .collect { (deadlines, newJobs) -> AlertChecks.schedule(app, deadlines, newJobs) }
        }
    }
}

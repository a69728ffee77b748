package unnamed

import android.app.Application
import com.renrelio.app.data.JobRepository
import com.renrelio.app.data.PrefsPagingStore
import com.renrelio.app.data.SettingsStore
import com.renrelio.app.data.db.AppDatabase
import com.renrelio.app.data.sources.CareeradmwSource
import com.renrelio.app.data.sources.CareersmwSource
import com.renrelio.app.data.sources.Http
import com.renrelio.app.data.sources.JobsearchmalawiSource
import com.renrelio.app.data.sources.MvungiSource
import com.renrelio.app.data.sources.OnlinejobmwSource

/** The app's wiring, built once per process by RenreLioApp. */
class AppGraph(app: Application) {
    @JvmField val settingsStore = SettingsStore(app)

    @JvmField val repository: JobRepository

    init {
        // The system property "renrelio.sites" (e.g. http://127.0.0.1:8080) sends the five sites'
        // requests to stand-ins on this machine; a real install leaves it unset.
        val http = Http(System.getProperty("renrelio.sites"))
        // Catalog order, the order of Source.
        val sources = listOf(
            CareeradmwSource(http), MvungiSource(http), CareersmwSource(http),
            JobsearchmalawiSource(http), OnlinejobmwSource(http),
        )
        val database: AppDatabase.Companion = AppDatabase.Companion
        repository = JobRepository(database.create(app).jobs(), sources, settingsStore, PrefsPagingStore(app))
    }
}

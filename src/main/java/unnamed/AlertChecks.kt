package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.renrelio.app.MainActivity
import com.renrelio.app.RenreLioApp
import com.renrelio.app.alerts.Alerts
import com.renrelio.app.data.models.Job
import com.renrelio.app.data.models.daysUntil
import java.util.concurrent.TimeUnit

/** The background alert checks that Alerts.AlertWorker runs, and their schedule. */
object AlertChecks {
    const val DEADLINES = "alerts.deadlines"
    const val NEW_JOBS = "alerts.new_jobs"
    private const val CHANNEL = "alerts"

    /** A saved job counts as closing soon on its closing day and the day before. */
    private val CLOSING_SOON = 0..1

    /** Notifies the saved jobs that close soon, when deadline alerts are on. */
    suspend fun checkDeadlines(context: Context) {
        val graph = (context.applicationContext as RenreLioApp).graph
        if (!graph.settingsStore.settings.value.alertDeadlines) return
        val closing = graph.repository.savedNow()
            .filter { job -> job.closingDate?.let { daysUntil(it) in CLOSING_SOON } ?: false }
            .sortedBy { it.closingDate }
        if (closing.isEmpty()) return
        val title = if (closing.size == 1) "A saved job closes soon" else "${closing.size} saved jobs close soon"
        notify(context, 1, title, closing) { job ->
            if (daysUntil(job.closingDate!!) == 0) "${job.title}: closes today" else "${job.title}: closes tomorrow"
        }
    }

    /**
     * Refreshes the feed and notifies the open jobs it found for the first time in a followed
     * field. Returns false when no source answered, so that WorkManager retries the check.
     */
    suspend fun checkNewJobs(context: Context): Boolean {
        val graph = (context.applicationContext as RenreLioApp).graph
        val settings = graph.settingsStore.settings.value
        val fields = settings.followedFields.mapNotNull { JobFieldLookup.fromKey(it) }
        if (!settings.alertNewJobs || fields.isEmpty()) return true
        val since = System.currentTimeMillis()
        graph.repository.refresh()
        // refresh() stamps lastRefresh only when at least one source answered.
        if (graph.settingsStore.settings.value.lastRefresh < since) return false
        val fresh = graph.repository.firstSeenSince(since)
            .filter { job -> !job.isClosed() && fields.any { it.matches(job) } }
            .sortedByDescending { it.sortTime }
        if (fresh.isNotEmpty()) {
            val title = if (fresh.size == 1) "A new job in your fields" else "${fresh.size} new jobs in your fields"
            notify(context, 2, title, fresh) { job -> listOfNotNull(job.title, job.company).joinToString(" · ") }
        }
        return true
    }

    /**
     * Enqueues each check that is on, first run one period from now (the user has just seen the
     * feed), and cancels each that is off.
     */
    fun schedule(context: Context, deadlines: Boolean, newJobs: Boolean) {
        val work = WorkManager.getInstance(context)
        val online = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        for ((kind, on, hours) in listOf(Triple(DEADLINES, deadlines, 24L), Triple(NEW_JOBS, newJobs, 6L))) {
            if (!on) {
                work.cancelUniqueWork(kind)
                continue
            }
            val request = PeriodicWorkRequestBuilder<Alerts.AlertWorker>(hours, TimeUnit.HOURS)
                .setInitialDelay(hours, TimeUnit.HOURS)
                .setInputData(workDataOf("kind" to kind))
                .apply { if (kind == NEW_JOBS) setConstraints(online) }
                .build()
            work.enqueueUniquePeriodicWork(kind, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }

    /** One notification naming [jobs]; a tap opens the first of them in MainActivity. */
    private fun notify(context: Context, id: Int, title: String, jobs: List<Job>, line: (Job) -> String) {
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, "Job alerts", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val open = Intent(context, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("com.renrelio.app.JOB_ID", jobs.first().id)
        val tap = PendingIntent.getActivity(
            context, id, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val lines = jobs.map(line)
        val style = NotificationCompat.InboxStyle().also { s -> lines.take(6).forEach { s.addLine(it) } }
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_notify_more)
            .setContentTitle(title)
            .setContentText(lines.joinToString(", "))
            .setStyle(style)
            .setContentIntent(tap)
            .setAutoCancel(true)
            .build()
        // Without the notification permission (Android 13+) the system drops it.
        @Suppress("MissingPermission")
        manager.notify(id, notification)
    }
}

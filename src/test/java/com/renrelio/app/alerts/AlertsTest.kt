/*
 * Runs Alerts.AlertWorker through the real WorkManager with a "kind" input of "alerts.deadlines"
 * or "alerts.new_jobs". The tests read what the worker posted through Robolectric's
 * NotificationManager shadow. Adverts are added to TestSites and pulled into the repository by
 * refresh. Settings are changed through settingsStore.update before a check runs. The last test
 * watches the unique work that Sync keeps scheduled as the alert settings change.
 */
package com.renrelio.app.alerts

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.renrelio.app.MainActivity
import com.renrelio.app.RenreLioApp
import com.renrelio.app.AppTestRunner
import com.renrelio.app.TestSites
import com.renrelio.app.data.models.Source
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AlertsTest {
    companion object {
        /**
         * Fresh sites start before Robolectric creates the app, so adverts added here stay within
         * this class.
         */
        @JvmStatic @BeforeClass fun sites() { TestSites.start() }
    }

    /**
     * Robolectric gives each test its own application, so this and the repository belong to that
     * test.
     */
    private val app = RuntimeEnvironment.getApplication() as RenreLioApp
    private val repository get() = app.graph.repository

    init {
        // Granted before any test runs, so posting notifications is permitted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Runs the app's worker through WorkManager with the kind input; returns once it ran. */
    private fun runCheck(kind: String): WorkInfo {
        val work = WorkManager.getInstance(app)
        val request = OneTimeWorkRequestBuilder<Alerts.AlertWorker>().setInputData(workDataOf("kind" to kind)).build()
        // result.get() blocks until the request is in WorkManager's queue, not until it has run.
        work.enqueue(request).result.get()
        // There are at most 400 polls about 50 ms apart, roughly 20 seconds, before the check
        // counts as never run.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // The !! fails if WorkManager no longer knows the request id.
            val info = work.getWorkInfoById(request.id).get()!!
            // A retry puts the work back in the queue with one attempt counted.
            if (info.state.isFinished || info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount > 0) return info
            Thread.sleep(50)
        }
        throw AssertionError("$kind check did not run")
    }

    private fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * A missing extra turns into the text "null", since toString on null gives that.
     */
    private fun Notification.text(): String =
        listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).joinToString("\n") { extras.getCharSequence(it).toString() }

    /** Adds an advert on careeradmw closing in [closes] days, refreshes and saves it. */
    private fun savedAdvert(title: String, closes: Int): String = runBlocking {
        // "posted" and "closes" are given in days, as the savedAdvert doc says for closes.
        TestSites.sites.addAdvert("careeradmw.com", """{"title":"$title","company":"Lilongwe Water Board","location":"Lilongwe","type":"Full Time","category":"Logistics","posted":0,"closes":$closes}""")
        repository.refresh()
        // single throws unless exactly one cached job has this title, so titles must be unique
        // within a test.
        val id = repository.jobs.first().single { it.title == title }.id
        repository.setSaved(id, true)
        id
    }

    @Test
    fun deadlineCheckNotifiesSavedJobsClosingSoonAndOpensTheJob() {
        val id = savedAdvert("Deadline Driver", closes = 1)
        assertEquals(WorkInfo.State.SUCCEEDED, runCheck("alerts.deadlines").state)
        val posted = notifications().single()
        assertTrue(posted.text(), posted.text().contains("Deadline Driver: closes tomorrow"))

        // savedIntent is the intent a tap on the notification would send, so starting MainActivity
        // with it checks that the tap reaches the saved job.
        val tap = shadowOf(posted.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        assertEquals(id, activity.jobIdState.value)
    }

    @Test
    fun deadlineCheckNamesOnlyOpenJobsClosingTodayOrTomorrowAndHonoursTheSetting() {
        // The adverts close in 0, 2 and -1 days; only the one closing today falls within today or
        // tomorrow.
        savedAdvert("Closes Today Clerk", closes = 0)
        savedAdvert("Closes Later Clerk", closes = 2)
        savedAdvert("Closed Clerk", closes = -1)
        // With the setting off, the check still runs but posts nothing.
        app.graph.settingsStore.update { it.copy(alertDeadlines = false) }
        runCheck("alerts.deadlines")
        assertEquals(0, notifications().size)

        app.graph.settingsStore.update { it.copy(alertDeadlines = true) }
        runCheck("alerts.deadlines")
        // single proves that one notification covers the job and that none was left from the
        // earlier run.
        val text = notifications().single().text()
        assertTrue(text, text.contains("Closes Today Clerk: closes today"))
        assertTrue(text, !text.contains("Later") && !text.contains("Closed Clerk"))
    }

    @Test
    fun newJobsCheckNotifiesNewAdvertsInFollowedFieldsOnly() {
        // The followed field is "ict" while the advert's category is "ICT", so the match must not
        // depend on case.
        app.graph.settingsStore.update { it.copy(alertNewJobs = true, followedFields = setOf("ict")) }
        // This refresh caches what the sites already hold, so only the two adverts added
        // afterwards are new to the check.
        runBlocking { repository.refresh() }
        TestSites.sites.addAdvert("mvungi.com", """{"title":"Network Administrator Trainee","company":"Airtel Malawi","location":"Blantyre","type":"Full Time","category":"ICT","posted":0,"closes":20}""")
        TestSites.sites.addAdvert("mvungi.com", """{"title":"Pastry Chef Trainee","company":"Sunbird Hotels","location":"Mangochi","type":"Full Time","category":"Hospitality","posted":0,"closes":20}""")

        assertEquals(WorkInfo.State.SUCCEEDED, runCheck("alerts.new_jobs").state)
        val text = notifications().single().text()
        assertTrue(text, text.contains("Network Administrator Trainee"))
        assertTrue(text, !text.contains("Pastry Chef"))
    }

    @Test
    fun newJobsCheckRetriesWhenNoSiteAnswersAndIsIdleWhenOff() {
        // New-job alerts are off by default, so the check succeeds without fetching and
        // lastRefresh stays 0.
        assertEquals(WorkInfo.State.SUCCEEDED, runCheck("alerts.new_jobs").state)
        assertEquals(0L, app.graph.settingsStore.settings.value.lastRefresh)

        app.graph.settingsStore.update {
            // Only careersmw is enabled, so failing it leaves no site that answers.
            it.copy(alertNewJobs = true, followedFields = setOf("ict"), enabledSources = setOf(Source.CAREERSMW))
        }
        TestSites.sites.setFailing("careersmw.com", true)
        try {
            // ENQUEUED here means the worker asked for a retry, as runCheck detects.
            assertEquals(WorkInfo.State.ENQUEUED, runCheck("alerts.new_jobs").state)
        } finally {
            TestSites.sites.setFailing("careersmw.com", false)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, runCheck("alerts.new_jobs").state)
    }

    @Test
    fun checksAreScheduledAsTheSettingsAsk() {
        // Sync schedules on a background thread, so each expectation is waited for.
        fun scheduled(kind: String, expected: Boolean) {
            // There are at most 50 polls about 100 ms apart before the expectation fails.
            repeat(50) {
                // No unique work gives null, which counts as not scheduled, as does any state
                // other than ENQUEUED.
                val info = WorkManager.getInstance(app).getWorkInfosForUniqueWork(kind).get().singleOrNull()
                if ((info?.state == WorkInfo.State.ENQUEUED) == expected) return
                Thread.sleep(100)
            }
            throw AssertionError("$kind scheduled: expected $expected")
        }
        // The defaults are deadline alerts on and new-job alerts off.
        scheduled("alerts.deadlines", true)
        scheduled("alerts.new_jobs", false)
        // The new-job check is scheduled only once alertNewJobs is on and followedFields is not
        // empty.
        app.graph.settingsStore.update { it.copy(alertNewJobs = true, followedFields = setOf("health")) }
        scheduled("alerts.new_jobs", true)
        app.graph.settingsStore.update { it.copy(alertDeadlines = false) }
        scheduled("alerts.deadlines", false)
    }
}

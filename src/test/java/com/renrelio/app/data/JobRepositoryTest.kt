/*
 * Drives app.graph.repository against TestSites as the app wires it. refresh takes page one of
 * each enabled source, records the sources that failed and stamps lastRefresh only when some
 * source answered. Merging keeps local fields, a purge drops old unsaved rows, and loadMore
 * advances per-source pages until sources run out or keep failing. Rows are planted directly
 * through the repository's private dao, so that each test starts from a known cache state. A
 * separate PrefsPagingStore reads the saved paging snapshot: next pages, exhausted sources and the
 * save time.
 */
package com.renrelio.app.data

import com.renrelio.app.RenreLioApp
import com.renrelio.app.TestSites
import com.renrelio.app.data.db.JobDao
import com.renrelio.app.data.db.toEntity
import com.renrelio.app.data.models.ContentType
import com.renrelio.app.data.models.Job
import com.renrelio.app.data.models.Source
import com.renrelio.app.data.models.Source.CAREERADMW
import com.renrelio.app.data.models.Source.CAREERSMW
import com.renrelio.app.data.models.Source.JOBSEARCHMALAWI
import com.renrelio.app.data.models.Source.MVUNGI
import com.renrelio.app.data.models.Source.ONLINEJOBMW
import com.renrelio.app.data.models.startOfToday
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.renrelio.app.AppTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

/** JobRepository as the app wires it (AppGraph, Room, prefs) against the site stand-ins. */
@RunWith(AppTestRunner::class)
class JobRepositoryTest {
    companion object {
        /**
         * Milliseconds in a day and in an hour, for timestamps relative to now.
         */
        private const val DAY = 86_400_000L
        private const val HOUR = 3_600_000L

        @BeforeClass @JvmStatic fun startSites() { TestSites.start() }
    }

    private val app = RuntimeEnvironment.getApplication() as RenreLioApp
    private val repo = app.graph.repository
    /**
     * The field is read by reflection, since the tests need the same DAO instance the repository
     * writes through.
     */
    private val dao = JobRepository::class.java.getDeclaredField("dao")
        .apply { isAccessible = true }.get(repo) as JobDao
    private val paging = PrefsPagingStore(app)

    /**
     * The sites are shared by the whole class, so failing and empty flags are cleared on every
     * source's host after each test.
     */
    @After fun resetSites() = Source.entries.forEach {
        TestSites.sites.setFailing(it.host, false)
        TestSites.sites.setEmpty(it.host, false)
    }

    /**
     * This replaces the enabled set wholesale, so sources not named are switched off.
     */
    private fun enable(vararg s: Source) = app.graph.settingsStore.update { it.copy(enabledSources = s.toSet()) }
    private suspend fun ids(s: Source) = repo.jobs.first().filter { it.source == s }.map { it.id }.toSet()
    /**
     * The !! fails when no snapshot has been saved.
     */
    private fun next() = paging.load()!!.nextPage

    private suspend fun plant(
        id: String, title: String = "Planted", posted: Long? = null, closing: Long? = null,
        seen: Long = System.currentTimeMillis(), saved: Boolean = false, url: String = "https://mvungi.com/job.php?id=1",
    ): Job {
        // The source comes from the id's prefix: "mvungi:p-stale" gives MVUNGI, and an id without
        // a known prefix throws.
        val src = Source.entries.first { id.startsWith(it.name.lowercase() + ":") }
        val job = Job(id, src, title, null, null, null, null, posted, closing, url, null, firstSeenAt = seen, lastSeenAt = seen, saved = saved)
        // Writing through the DAO skips the repository's merge, so the row is stored exactly as
        // built.
        dao.upsertAll(listOf(job.toEntity()))
        return job
    }

    @Test fun refreshMergesPageOneRecordsFailuresAndStampsTime() = runBlocking {
        TestSites.sites.setFailing("mvungi.com", true)
        TestSites.sites.setEmpty("careeradmw.com", true) // an empty page 1 counts as a failure
        val t0 = System.currentTimeMillis()
        repo.refresh()
        assertEquals(setOf(MVUNGI, CAREERADMW), repo.status.value.failed)
        val jobs = repo.jobs.first()
        // Only the three sources that answered contribute page-one cards.
        assertEquals(mapOf(CAREERSMW to 50, JOBSEARCHMALAWI to 20, ONLINEJOBMW to 12), jobs.groupingBy { it.source }.eachCount())
        assertTrue(jobs.map { it.id }.containsAll(listOf("careersmw:21045", "jobsearchmalawi:8801")))
        assertEquals(jobs.size, repo.cachedCount())
        // The cache started empty, so every row was first seen at or after t0; a strictly later
        // time finds none.
        assertEquals(jobs.map { it.id }.toSet(), repo.firstSeenSince(t0).map { it.id }.toSet())
        assertTrue(repo.firstSeenSince(System.currentTimeMillis() + 1).isEmpty())
        // Each answering source moves on to page 2, and the failed sources get no entry.
        assertEquals(mapOf(CAREERSMW to 2, JOBSEARCHMALAWI to 2, ONLINEJOBMW to 2), next())
        val stamped = app.graph.settingsStore.settings.value.lastRefresh
        assertTrue(stamped >= t0)
        // A new SettingsStore reads the same stamp, so the stamp was stored and not just held in
        // memory.
        assertEquals(stamped, SettingsStore(app).settings.value.lastRefresh)

        enable(MVUNGI) // nothing answers: no stamp
        repo.refresh()
        assertEquals(setOf(MVUNGI), repo.status.value.failed)
        // The stamp keeps its value from the first refresh.
        assertEquals(stamped, app.graph.settingsStore.settings.value.lastRefresh)
    }

    @Test fun refreshMergeKeepsFirstSeenSavedAndFetchedDetail() = runBlocking {
        enable(CAREERADMW)
        val then = System.currentTimeMillis() - DAY
        // The id matches a page-one card; the copy adds detail fields and is upserted again over
        // the planted row.
        val detailed = plant("careeradmw:ict-officer-106", "Detail title", seen = then, saved = true).copy(
            category = "Planted", description = "<p>body</p>", imageUrls = listOf("https://x/a.png", "https://x/b.png"),
            applyEmail = "a@b.mw", detailFetched = true,
        )
        dao.upsertAll(listOf(detailed.toEntity()))
        plant("careeradmw:medical-doctor-103", "Old card title", seen = then)
        repo.refresh()
        val kept = repo.observe(detailed.id).first()!!
        // firstSeenAt keeps the planted time while lastSeenAt moves to this refresh.
        assertEquals(then, kept.firstSeenAt)
        assertTrue(kept.lastSeenAt > then)
        assertTrue(kept.saved && kept.detailFetched)
        // The row's title is kept over the card's, while its company is not.
        assertEquals("Detail title", kept.title)
        assertEquals("Planted", kept.category) // the card has none
        assertEquals("Nyasa Data Systems", kept.company) // the card's value wins
        assertEquals(listOf(detailed.description, detailed.applyEmail), listOf(kept.description, kept.applyEmail))
        assertEquals(detailed.imageUrls, kept.imageUrls)
        val card = repo.observe("careeradmw:medical-doctor-103").first()!!
        assertEquals("Medical Doctor", card.title)
        // The plain card takes the card's title but keeps the planted first-seen time and stays
        // unsaved.
        assertEquals(listOf(then, false), listOf(card.firstSeenAt, card.saved))
    }

    @Test fun refreshPurgesOldUnsavedRows() = runBlocking {
        enable(CAREERSMW, MVUNGI)
        val now = System.currentTimeMillis()
        val midnight = startOfToday(now)
        // Worked bounds: a row seen 4 days ago goes and one seen 2 days ago stays, a row that
        // closed 2 days before midnight goes and one that closed half a day before stays, and a
        // row posted 31 days before midnight goes and one posted 29 days before stays.
        listOf( // rows the purge removes
            plant("mvungi:p-stale", closing = now + 9 * DAY, seen = now - 4 * DAY),
            plant("mvungi:p-closed", closing = midnight - 2 * DAY),
            plant("mvungi:p-posted", posted = midnight - 31 * DAY),
        )
        val kept = listOf(
            plant("mvungi:p-seen2d", closing = now + 9 * DAY, seen = now - 2 * DAY),
            plant("mvungi:p-closedyday", closing = midnight - DAY / 2),
            plant("mvungi:p-posted29", posted = midnight - 29 * DAY),
            plant("mvungi:p-postedopen", posted = midnight - 31 * DAY, closing = now + DAY),
            plant("mvungi:p-saved", posted = midnight - 90 * DAY, seen = now - 9 * DAY, saved = true),
        ).map { it.id }
        // The undated row has neither a posted nor a closing time and was seen an hour ago.
        val undated = plant("mvungi:p-undated", seen = now - HOUR).id

        TestSites.sites.setFailing("mvungi.com", true)
        repo.refresh() // a source failed: undated rows stay
        assertEquals((kept + undated).toSet(), ids(MVUNGI))

        TestSites.sites.setFailing("mvungi.com", false)
        repo.refresh() // every source answered: undated rows not seen again go
        val after = ids(MVUNGI)
        assertTrue(after.containsAll(kept))
        assertFalse(undated in after)
    }

    @Test fun loadMoreAppendsNextPagesUntilExhausted() = runBlocking {
        enable(MVUNGI, CAREERSMW)
        repo.refresh()
        val mv = ids(MVUNGI).size
        val cm = ids(CAREERSMW).size
        // mvungi gains 10 cards and careersmw its last 10, as its page 2 holds fewer than 25.
        repo.loadMore() // page 2: mvungi 10 more, careersmw the last 10 of 60 (fewer than 25: no more)
        assertEquals(mv + 10, ids(MVUNGI).size)
        assertEquals(cm + 10, ids(CAREERSMW).size)
        assertEquals(mapOf(MVUNGI to 3, CAREERSMW to 3), next())
        // Only careersmw is exhausted, so the feed as a whole is not.
        assertEquals(setOf(CAREERSMW), paging.load()!!.exhausted)
        assertFalse(repo.status.value.exhausted || repo.status.value.loadMoreFailed)
        repo.loadMore() // mvungi page 3 (6), then an empty page 4 ends it
        repo.loadMore()
        // The empty page 4 raises mvungi's next page to 5 and leaves no source with pages to
        // fetch.
        assertEquals(mapOf(MVUNGI to 5, CAREERSMW to 3), next())
        assertTrue(repo.status.value.exhausted)
        val count = repo.cachedCount()
        // Once the feed is exhausted, loadMore fetches nothing: the count and the next page stay
        // the same.
        repo.loadMore()
        assertEquals(count, repo.cachedCount())
        assertEquals(5, next()[MVUNGI])
    }

    @Test fun pageWithoutFreshOpenCardsRetiresSource() = runBlocking {
        enable(CAREERADMW, ONLINEJOBMW) // careeradmw: 28 adverts, 12 a page; page 3 holds the 4 oldest, all closed
        repo.refresh()
        repeat(12) { // onlinejobmw's page 2 now repeats its page 1: no new cards
            TestSites.sites.addAdvert("onlinejobmw.com", """{"title":"Shift ${System.nanoTime()}","company":"X","posted":0,"closes":9}""")
        }
        repo.loadMore()
        // onlinejobmw retires after a page with no new cards, while careeradmw still has pages.
        assertEquals(setOf(ONLINEJOBMW), paging.load()!!.exhausted)
        assertFalse(repo.status.value.exhausted)
        repo.loadMore()
        // careeradmw's page 3 holds only closed cards, so it retires too and the feed ends.
        assertEquals(mapOf(CAREERADMW to 4, ONLINEJOBMW to 3), next())
        assertTrue(repo.status.value.exhausted)
    }

    @Test fun loadMoreSkipsSourceAfterTwoConsecutiveFailuresUntilRetry() = runBlocking {
        enable(MVUNGI, JOBSEARCHMALAWI)
        fun failing(b: Boolean) = TestSites.sites.setFailing("mvungi.com", b)
        repo.refresh()
        failing(true)
        repo.loadMore() // mvungi fails once; jobsearchmalawi answers
        // A failed page does not advance, so mvungi still waits on page 2.
        assertEquals(2, next()[MVUNGI])
        assertFalse(repo.status.value.loadMoreFailed)
        failing(false)
        repo.loadMore() // success resets the count; jobsearchmalawi reaches its last page 3
        failing(true)
        repo.loadMore()
        failing(false)
        repo.loadMore() // one failure since the success: still fetched
        // Page 2 succeeded and raised the next page to 3, the failure kept it there, and the
        // success at 676 raised it to 4.
        assertEquals(4, next()[MVUNGI])
        failing(true)
        // jobsearchmalawi is already exhausted, so mvungi is the only source requested and its
        // failure fails the whole request.
        repo.loadMore()
        assertTrue(repo.status.value.loadMoreFailed) // every requested source failed
        // This is the second failure in a row.
        repo.loadMore()
        failing(false)
        // mvungi is now skipped even though its site answers again, so the next page stays 4.
        repo.loadMore() // two in a row: skipped, a retry is offered
        assertEquals(4, next()[MVUNGI])
        assertTrue(repo.status.value.loadMoreFailed)
        assertFalse(repo.status.value.exhausted)
        repo.retryLoadMore() // mvungi's empty page 4 ends the feed
        assertEquals(5, next()[MVUNGI])
        assertFalse(repo.status.value.loadMoreFailed)
        assertTrue(repo.status.value.exhausted)
    }

    @Test fun refreshResumesRecentSnapshotOnlyAndNeverMovesBack() = runBlocking {
        enable(MVUNGI, CAREERSMW, JOBSEARCHMALAWI)
        // A snapshot saved 6 hours ago is ignored, so every source restarts from page 2.
        paging.save(SavedPaging(mapOf(MVUNGI to 3), emptySet(), System.currentTimeMillis() - 6 * HOUR))
        repo.refresh()
        assertEquals(mapOf(MVUNGI to 2, CAREERSMW to 2, JOBSEARCHMALAWI to 2), next())

        val recent = System.currentTimeMillis() - 5 * HOUR
        // A snapshot saved 5 hours ago is recent enough to resume.
        paging.save(SavedPaging(mapOf(MVUNGI to 3, CAREERSMW to 1, JOBSEARCHMALAWI to 2), setOf(CAREERSMW), recent))
        TestSites.sites.setFailing("jobsearchmalawi.com", true) // not resumed: it did not answer
        repo.refresh()
        // mvungi keeps page 3 and careersmw moves from 1 up to 2, since the next page never goes
        // back; careersmw stays exhausted and jobsearchmalawi is dropped because it failed.
        // savedAt is zeroed to compare.
        assertEquals(SavedPaging(mapOf(MVUNGI to 3, CAREERSMW to 2), setOf(CAREERSMW), 0), paging.load()!!.copy(savedAt = 0))
        repo.loadMore() // mvungi from page 3, careersmw not at all, jobsearchmalawi's page 1 fails again
        // Only mvungi is fetched and advances, and jobsearchmalawi gains no entry because its page
        // 1 failed.
        assertEquals(mapOf(MVUNGI to 4, CAREERSMW to 2), next())
    }

    @Test fun loadDetailStoresAdvertAndEmptyAdvertLeavesRow() = runBlocking {
        enable(MVUNGI)
        repo.refresh()
        // The job is saved before loadDetail, so the check that follows shows the detail fetch
        // keeps the flag.
        repo.setSaved("mvungi:4006", true)
        repo.loadDetail("mvungi:4006")
        val job = repo.observe("mvungi:4006").first()!!
        assertTrue(job.detailFetched && job.saved)
        assertTrue(job.description!!.contains("ICT Officer"))
        assertEquals("jobs@nyasa.mw", job.applyEmail)
        repo.loadDetail("mvungi:4014") // a flyer advert
        val flyer = repo.observe("mvungi:4014").first()!!
        assertEquals(ContentType.IMAGE_ONLY, flyer.contentType)
        assertTrue(flyer.imageUrls.single().endsWith("flyer-thyolo-tea-estates-l.jpg"))

        // The url points at a listing page with no advert body.
        val empty = plant("careeradmw:no-body-1", url = "https://www.careeradmw.com/jobs").toEntity()
        assertTrue(runCatching { repo.loadDetail(empty.id) }.exceptionOrNull() is IOException)
        // The stored entity equals the planted one, so the failed fetch wrote nothing.
        assertEquals(empty, dao.getById(empty.id))
    }

    @Test fun savedJobSurvivesRefreshAndClearCache() = runBlocking {
        enable(JOBSEARCHMALAWI)
        repo.refresh()
        val id = "jobsearchmalawi:8801"
        repo.setSaved(id, true)
        assertEquals(listOf(id), repo.saved.first().map { it.id })
        repo.refresh()
        repo.loadMore()
        // clearCache keeps only the saved rows, resets status to its defaults and clears the next
        // pages.
        repo.clearCache()
        assertEquals(listOf(id), repo.savedNow().map { it.id })
        assertEquals(1, repo.cachedCount())
        assertEquals(FeedStatus(), repo.status.value)
        assertEquals(emptyMap<Source, Int>(), next())
        repo.refresh()
        // A refresh after clearing keeps the saved flag on the merged row.
        assertTrue(repo.observe(id).first()!!.saved)
        assertTrue(repo.cachedCount() > 1)
        repo.setSaved(id, false)
        assertTrue(repo.savedNow().isEmpty())
        // An id that was never cached gives null.
        assertNull(repo.observe("jobsearchmalawi:0").first())
    }
}

package com.renrelio.app.data

import com.renrelio.app.data.db.JobDao
import com.renrelio.app.data.db.toDomain
import com.renrelio.app.data.db.toEntity
import com.renrelio.app.data.models.Job
import com.renrelio.app.data.models.Source
import com.renrelio.app.data.models.UNDATED_MAX_AGE_DAYS
import com.renrelio.app.data.models.startOfToday
import com.renrelio.app.data.sources.JobSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Client-side aggregator over every [JobSource] with on-device [JobDao] caching.
 *
 * Refresh:
 * - [refresh] — fetch page 1 of every enabled source, merge, reset paging.
 * - [loadMore] — fetch the next page of every source that still has more.
 */
class JobRepository(
    private val dao: JobDao,
    private val sources: List<JobSource>,
    private val settings: SettingsStore,
    private val pagingStore: PagingStore? = null,
) {
    /** Cached jobs, mapped to the domain model. */
    val jobs: Flow<List<Job>> =
        dao.observeAll().map { rows -> rows.mapNotNull { it.toDomain() } }

    /** Jobs the user has saved, mapped to the domain model. */
    val saved: Flow<List<Job>> =
        dao.observeSaved().map { rows -> rows.mapNotNull { it.toDomain() } }

    private val _status = MutableStateFlow(FeedStatus())
    val status: StateFlow<FeedStatus> = _status.asStateFlow()

    /** Per-source next page to fetch through load-more (cleared by [refresh]; missing means page 1). */
    private val nextPage = mutableMapOf<Source, Int>()

    /** Sources with nothing more to page for this session. */
    private val exhausted = mutableSetOf<Source>()

    /** Job ids each source has already returned this session, so only new ones are counted. */
    private val seen = mutableMapOf<Source, MutableSet<String>>()

    /**
     * Consecutive load-more failures per source since the last success. A source
     * that reaches [MAX_MORE_FAILURES] is skipped by [loadMore] until [retryLoadMore]
     * or [refresh].
     */
    private val moreFailures = mutableMapOf<Source, Int>()

    /**
     * Serialises paging/merge bookkeeping — nextPage, exhausted, moreFailures,
     * seen, the DB merge and its persistence — across [refresh], [loadMore],
     * [retryLoadMore] and [clearCache]. The [_status] flags ([FeedStatus.refreshing],
     * [FeedStatus.loadingMore]) are checked before the lock, so an overlapping call
     * still fast-exits instead of queueing.
     */
    private val pagingLock = Mutex()

    /** Job sources currently enabled by the user (catalog order). */
    private fun enabled(): List<JobSource> {
        val enabledSources = settings.settings.value.enabledSources
        return sources.filter { it.source in enabledSources }
    }

    /**
     * Fetch `(source, page)` for every pair concurrently, merge successes into the
     * cache, record paging bookkeeping, and return, per source, the number of new
     * jobs or null for sources that failed.
     * Shared by [refresh] (page 1 of all) and [loadMore] (the current page each).
     *
     * - [nextPage]: advanced for every source that answered.
     * - [exhausted]: a source with no more pages, no new open jobs, or at its
     *   [JobSource.maxPages] ceiling is retired for the session.
     */
    private suspend fun fetchPages(pages: Map<JobSource, Int>): Map<Source, Int?> = coroutineScope {
        val results = pages.map { (src, page) ->
            async(Dispatchers.IO) {
                try {
                    val result = src.fetchPage(page)
                    // An empty first page counts as a failure, so nothing is merged, the source
                    // lands in the failed set and its paging is left untouched.
                    if (page == 1 && result.jobs.isEmpty()) {
                        throw IOException("${src.source}: no jobs on page 1")
                    }
                    merge(result.jobs)
                    result
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
            }
        }.awaitAll()

        // This relies on awaitAll returning results in the order of pages.map and on the map
        // iterating the same way twice. All bookkeeping below runs on this one coroutine after
        // every fetch has finished.
        pages.entries.zip(results).associate { (entry, result) ->
            val src = entry.key
            val page = entry.value
            val source = src.source
            if (result == null) {
                source to null
            } else {
                val seenIds = seen.getOrPut(source) { mutableSetOf() }
                // add returns false for an id this source already returned, or for a repeat within
                // the page, so only first sightings are counted.
                val newCardIds = result.jobs.filter { seenIds.add(it.id) }
                nextPage[source] = page + 1
                val maxPages = src.maxPages
                // For example, with maxPages = 3, fetching page 3 retires the source.
                val atCeiling = maxPages != null && page >= maxPages
                // A page whose new cards are all closed, or that has no new cards at all, retires
                // the source just like hasMore = false.
                val outOfFreshListings = !result.hasMore || newCardIds.none { !it.isClosed() }
                if (atCeiling || outOfFreshListings) exhausted += source
                source to newCardIds.size
            }
        }
    }

    /** True when no source is enabled or every enabled source is [exhausted]. */
    private fun isExhausted(): Boolean {
        val active = enabled()
        if (active.isEmpty()) return true
        return active.all { it.source in exhausted }
    }

    /**
     * Merge fresh cards into the cache. For jobs already cached, the first-seen
     * time, saved flag and fetched detail fields are kept, and missing card
     * fields fall back to the cached values.
     */
    private suspend fun merge(fresh: List<Job>) {
        if (fresh.isEmpty()) return
        val now = System.currentTimeMillis()
        val existing = dao.getByIds(fresh.map { it.id }).mapNotNull { it.toDomain() }.associateBy { it.id }
        val merged = fresh.map { item ->
            val prev = existing[item.id]
            if (prev == null) {
                item.copy(firstSeenAt = now, lastSeenAt = now)
            } else {
                item.copy(
                    title = if (prev.detailFetched) prev.title else item.title,
                    company = item.company ?: prev.company,
                    location = item.location ?: prev.location,
                    jobType = item.jobType ?: prev.jobType,
                    category = item.category ?: prev.category,
                    postedDate = prev.postedDate ?: item.postedDate,
                    closingDate = item.closingDate ?: prev.closingDate,
                    logoUrl = item.logoUrl ?: prev.logoUrl,
                    description = prev.description,
                    imageUrls = prev.imageUrls,
                    applyEmail = prev.applyEmail,
                    contentType = prev.contentType,
                    detailFetched = prev.detailFetched,
                    firstSeenAt = prev.firstSeenAt,
                    lastSeenAt = now,
                    saved = prev.saved,
                )
            }
        }
        dao.upsertAll(merged.map(Job::toEntity))
    }

    private fun persistPaging() {
        // Copies are saved, so later mutation of the live map and set does not change the
        // snapshot.
        pagingStore?.save(SavedPaging(nextPage.toMap(), exhausted.toSet(), System.currentTimeMillis()))
    }

    /**
     * Seed [sources]' paging bookkeeping from the persisted snapshot, keeping it
     * monotonic with any session progress ([nextPage] only advances, [exhausted]
     * stays sticky). A snapshot older than [RESUME_PAGING_MS], or no store, leaves
     * the bookkeeping unchanged.
     */
    private fun resumePaging(sources: Set<Source>, now: Long) {
        val store = pagingStore ?: return
        val saved = store.load() ?: return
        // The limit is 6 h (21,600,000 ms). A snapshot exactly that old is ignored.
        if (now - saved.savedAt >= RESUME_PAGING_MS) return
        sources.forEach { src ->
            if (src in exhausted) return@forEach
            val next = saved.nextPage[src]
            // After a successful refresh, fetchPages has already set nextPage to 2. The saved page
            // is taken only if it is further on: saved 5 against 2 gives 5, and saved 2 leaves 2.
            if (next != null && next > (nextPage[src] ?: 2)) nextPage[src] = next
            if (src in saved.exhausted) exhausted += src
        }
    }

    /** Number of cached rows. */
    suspend fun cachedCount(): Int = dao.count()

    /**
     * Drop all cached non-saved rows and forget paging bookkeeping so the next
     * [refresh] repopulates from scratch.
     */
    suspend fun clearCache() {
        pagingLock.withLock {
            dao.clearUnsaved()
            nextPage.clear()
            exhausted.clear()
            seen.clear()
            moreFailures.clear()
            persistPaging()
        }
        // This runs outside the lock and resets refreshing, loadingMore and failed as well.
        _status.update { FeedStatus() }
    }

    /** Jobs whose first-seen time is on/after [since]. */
    suspend fun firstSeenSince(since: Long): List<Job> =
        dao.firstSeenSince(since).mapNotNull { it.toDomain() }

    /**
     * Enrich a job with its native detail page content, persisting the result.
     */
    suspend fun loadDetail(id: String) {
        val entity = dao.getById(id) ?: return
        val job = entity.toDomain() ?: return
        val source = sources.firstOrNull { it.source == job.source } ?: return
        val enriched = withContext(Dispatchers.IO) { source.fetchDetail(job) }
        // Success means the advert body itself arrived — description or image posters.
        val hasRichContent = !enriched.description.isNullOrBlank() || enriched.imageUrls.isNotEmpty()
        // Thrown before any write, so a failed detail fetch leaves the cached row as it was.
        if (!hasRichContent) {
            throw IOException("${job.source}: empty advert for ${job.id}")
        }
        // Read the flag fresh so a just-toggled save keeps the enriched job saved.
        val saved = dao.getById(id)?.toDomain()?.saved ?: job.saved
        dao.upsertAll(listOf(enriched.copy(saved = saved).toEntity()))
    }

    /**
     * Append the next page of every enabled, non-exhausted source to the cache.
     */
    suspend fun loadMore() {
        val snapshot = _status.value
        // These flags are read before taking the lock, so overlapping calls return at once instead
        // of queueing.
        if (snapshot.refreshing || snapshot.loadingMore || snapshot.exhausted) return

        // loadMoreFailed stays false while the load is running.
        _status.update { it.copy(loadingMore = true, loadMoreFailed = false) }
        try {
            pagingLock.withLock {
                val pages = enabled()
                    .filter { it.source !in exhausted && (moreFailures[it.source] ?: 0) < MAX_MORE_FAILURES }
                    .associateWith { nextPage[it.source] ?: 1 }
                    .filter { (src, page) ->
                        val maxPages = src.maxPages
                        // A source without a ceiling is always kept. Otherwise only pages up to
                        // and including maxPages are requested.
                        maxPages == null || page <= maxPages
                    }
                if (pages.isEmpty()) {
                    // Reached when every remaining source is blocked by failures. loadMoreFailed = true
                    // with exhausted = false lets the feed offer a retry.
                    val hasMore = enabled().any { it.source !in exhausted }
                    _status.update { it.copy(exhausted = !hasMore, loadMoreFailed = hasMore) }
                    return@withLock
                }

                val results = fetchPages(pages)
                for ((src, ok) in results) {
                    // A success resets the count, so only consecutive failures reach
                    // MAX_MORE_FAILURES.
                    if (ok == null) moreFailures[src] = (moreFailures[src] ?: 0) + 1 else moreFailures.remove(src)
                }
                persistPaging()
                val allFailed = results.values.all { it == null }
                val feedExhausted = isExhausted()
                _status.update {
                    // loadMoreFailed is true only when every requested source failed.
                    it.copy(exhausted = feedExhausted, loadMoreFailed = allFailed)
                }
            }
        } finally {
            // In finally, so an exception or cancellation cannot leave loadingMore stuck and block
            // later calls.
            _status.update { it.copy(loadingMore = false) }
        }
    }

    /** Observe a single cached job. */
    fun observe(id: String): Flow<Job?> =
        dao.observeById(id).map { it?.toDomain() }

    /**
     * Pull-to-refresh. Fetch page 1 of every enabled source, merge into cache,
     * record failures, and restart paging.
     */
    suspend fun refresh() {
        if (_status.value.refreshing) return
        _status.update { it.copy(refreshing = true, loadMoreFailed = false) }
        try {
            pagingLock.withLock {
                // Paging restarts from page 1, and the saved snapshot may then move it forward
                // again.
                nextPage.clear()
                exhausted.clear()
                seen.clear()
                moreFailures.clear()

                val now = System.currentTimeMillis()
                val page1 = enabled().associateWith { 1 }
                val results = fetchPages(page1)
                val failed = results.filterValues { it == null }.keys
                val succeeded = results.filterValues { it != null }.keys

                // Resume saved paging for the sources that answered, then persist it.
                resumePaging(succeeded, now)
                persistPaging()

                // Stamp the refresh time only if a source answered.
                if (failed.size < results.size) {
                    settings.update { it.copy(lastRefresh = System.currentTimeMillis()) }
                }
                // Purge old cached rows; the refresh start is passed only when every source answered.
                val purgeTime = System.currentTimeMillis()
                val staleBefore = purgeTime - STALE_AFTER_MS
                val boundary = startOfToday(purgeTime)
                // The final argument is 0 unless every source answered. With no enabled sources,
                // failed is empty and now is passed.
                dao.purge(staleBefore, boundary - DAY_MS, boundary - UNDATED_MAX_AGE_DAYS * DAY_MS, if (failed.isEmpty()) now else 0L)

                _status.update {
                    it.copy(
                        failed = failed,
                        exhausted = isExhausted(),
                    )
                }
            }
        } finally {
            // In finally so that refreshing is always cleared.
            _status.update { it.copy(refreshing = false) }
        }
    }

    /**
     * Retry paging after a load-more failure: clear failure counts and the
     * exhausted flag so the next [loadMore] fetches again.
     */
    suspend fun retryLoadMore() {
        pagingLock.withLock {
            // Only the failure counts are cleared. Sources in exhausted remain retired until
            // refresh.
            moreFailures.clear()
        }
        // The status flag is cleared so that loadMore does not return at its guard.
        _status.update { it.copy(exhausted = false, loadMoreFailed = false) }
        loadMore()
    }

    /** Jobs currently marked [Job.saved]. */
    suspend fun savedNow(): List<Job> = dao.savedNow().mapNotNull { it.toDomain() }

    /** Flag a job saved/unsaved. */
    suspend fun setSaved(id: String, saved: Boolean) {
        dao.setSaved(id, saved)
    }

    private companion object {
        /**
         * 24 × 60 × 60 × 1000 ms.
         */
        const val DAY_MS = 86_400_000L

        /** Consecutive load-more failures after which a source is skipped by [loadMore]. */
        const val MAX_MORE_FAILURES = 2

        /** Saved paging older than this is not resumed. */
        const val RESUME_PAGING_MS = 6 * 60 * 60_000L

        /** Staleness cutoff passed to [JobDao.purge], relative to now. */
        const val STALE_AFTER_MS = 3L * DAY_MS
    }
}

/*
 * Builds a job feed state from one snapshot, the active filters and a sync status. It filters the
 * snapshot's jobs, picks the soonest upcoming closings, lists the enabled sources and copies the
 * last refresh time. The result is always marked as windowed to today.
 */
package unnamed

import com.renrelio.app.data.FeedStatus
import com.renrelio.app.data.models.Source
import com.renrelio.app.data.models.daysUntil

class JobFeedStateMapper {
    operator fun invoke(
        snapshot: TodaySnapshot,
        filters: JobFilter,
        syncStatus: FeedStatus,
    ): JobFeedState {
        val jobs = snapshot.jobs
        val settings = snapshot.settings
        val filteredJobs = QueryComparator.filterJobs(jobs, filters, "")
        // Jobs that close within the next seven days, at most twelve of them.
        val upcomingClosings = jobs
            .filter { job ->
                job.closingDate?.daysUntil()?.let { it in 0..7 } ?: false
            }
            .sortedBy { job -> job.closingDate }
            .take(12)
        // Iterating Source.entries keeps the enum's declaration order rather than the order stored
        // in settings, and each source appears at most once.
        val enabledSources = Source.entries
            .filter { source -> source in settings.enabledSources }
        return JobFeedState(
            jobs = jobs,
            filteredJobs = filteredJobs,
            upcomingClosings = upcomingClosings,
            enabledSources = enabledSources,
            filters = filters,
            syncStatus = syncStatus,
            lastRefreshEpochMillis = settings.lastRefresh,
            isWindowedToToday = true,
        )
    }
}

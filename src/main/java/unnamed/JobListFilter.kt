/*
 * Turns a job list plus settings into either a filtered list or summary counts, chosen by kind.
 */
package unnamed

import com.renrelio.app.data.AppSettings
import com.renrelio.app.data.Dedupe
import com.renrelio.app.data.models.Job
import com.renrelio.app.data.models.daysUntil

class JobListFilter(
    private val kind: Byte,
) : suspend (List<Job>, AppSettings) -> Any {

    override suspend fun invoke(jobs: List<Job>, settings: AppSettings): Any {
        return when (kind) {
            // Kind 0 keeps open jobs from enabled sources, merges duplicates and pairs the result
            // with settings.
            0.toByte() -> {
                (jobs.filter {
                    it.source in settings.enabledSources
                            && !it.isClosed()
                }).let {
                    Dedupe.merge(it)
                }.to(
                    settings,
                )
            }

            else -> {
                val open = jobs.filter {
                    !it.isClosed()
                }
                (open.filter {
                    it.source in settings.enabledSources
                }).let {
                    Dedupe.merge(it)
                }.let {
                    // The saved count covers every input job, including closed ones. The group
                    // counts use all open jobs regardless of source.
                    SettingsStats(
                        it.size,
                        jobs.filter(Job::saved).size,
                        (it.filter {
                            // Counts merged jobs closing in 0 to 7 days: 7 counts, but 8 and past
                            // dates don't, and neither do jobs without a closing date.
                            it.closingDate?.let {
                                daysUntil(it,)
                            } in (0 until 8)
                        }).size,
                        Grouped.counts(JobGroups(open, 4.toByte())),
                    )
                }
            }
        }
    }
}

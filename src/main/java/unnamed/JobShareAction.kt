/*
 * Describes a job to Sink.describe on the given snapshot. Kind 0 gives a full summary, and any
 * other kind gives a line naming the advert's host.
 */
package unnamed

import com.renrelio.app.data.models.ContentType
import com.renrelio.app.data.models.Job
import com.renrelio.app.data.models.daysUntil

internal class JobShareAction(
    private val job: Job,
    private val kind: Byte,
) : Function1<Builder2, Unit> {

    override fun invoke(snapshot: Builder2) {
        when (kind) {
            0.toByte() -> {
                // Parts are comma-joined and each optional part is left out when null, e.g. a job
                // with no company or location that closes in 3 days reads "<title>, closes in 3
                // days".
                buildString {
                    append(job.title)
                    job.company?.let {
                        append(", at ")
                        append(it)
                    }
                    job.location?.let {
                        append(", ")
                        append(it)
                    }
                    job.closingDate?.let {
                        val days = daysUntil(it,)
                        append(", ")
                        append(
                            when {
                                days < 0 -> "closed"
                                days == 0 -> "closes today"
                                days == 1 -> "closes tomorrow"
                                else -> "closes in $days days"
                            }
                        )
                    }
                    // Image-only adverts are flagged at the end.
                    if (job.contentType == ContentType.IMAGE_ONLY) {
                        append(", flyer advert")
                    }
                }.let {
                    Sink.describe(snapshot, it,)
                }
            }

            else -> {
                Sink.describe(snapshot, "Open the advert on ${job.source.host}")
            }
        }
    }
}

package com.renrelio.app.data.models

/**
 * The single, source-independent job model.
 *
 *  - [sortTime] drives newest-first ordering: the posting date when one is
 *    known, otherwise the first time this app saw the listing.
 */
data class Job(
    val id: String,
    val source: Source,
    val title: String,
    val company: String?,
    val location: String?,
    val jobType: String?,
    val category: String?,
    val postedDate: Long?,
    val closingDate: Long?,
    /** URL of the job's detail page on its original source. */
    val detailUrl: String,
    val logoUrl: String?,
    val description: String? = null,
    val imageUrls: List<String> = emptyList(),
    val applyEmail: String? = null,
    val contentType: ContentType = ContentType.TEXT,
    val detailFetched: Boolean = false,
    val firstSeenAt: Long = System.currentTimeMillis(),
    val lastSeenAt: Long = System.currentTimeMillis(),
    val saved: Boolean = false,
) {
    /** Newest-first sort key. */
    val sortTime: Long get() = postedDate ?: firstSeenAt

    /**
     * Expired only when a known date proves it: a closing date that has
     * passed, else a posting date older than [UNDATED_MAX_AGE_DAYS].
     */
    fun isClosed(now: Long = System.currentTimeMillis()): Boolean {
        // Comparing against local midnight rather than now keeps a listing open for the whole of
        // its closing day.
        val today = startOfToday(now)
        return when {
            // A closing date wins even when a posting date is also set.
            closingDate != null -> closingDate < today
            // The cut-off is 30 × 86,400,000 = 2,592,000,000 ms before today's midnight, so a job
            // posted 31 days ago counts as closed.
            postedDate != null -> postedDate < today - UNDATED_MAX_AGE_DAYS * 24 * 60 * 60 * 1_000L
            else -> false
        }
    }
}

package com.renrelio.app.data.sources

import com.renrelio.app.data.models.Job
import com.renrelio.app.data.models.Source
import java.util.Locale

/**
 * Base class for one site's fetcher. fetchPage and fetchDetail are suspending calls.
 */
abstract class JobSource(val source: Source, protected val http: Http) {
    open val maxPages: Int? = null

    abstract suspend fun fetchPage(page: Int): PageResult

    abstract suspend fun fetchDetail(job: Job): Job

    /**
     * Builds ids such as "mvungi:123". Locale.ROOT makes the lowercasing the same under every
     * device locale.
     */
    fun id(suffix: String): String = source.name.lowercase(Locale.ROOT) + ":" + suffix
}

package com.renrelio.app.data

import com.renrelio.app.data.models.Source

/**
 * Per-source paging position: the next page to load for each source,
 * the sources with no further pages, and when this was saved.
 */
data class SavedPaging(
    val nextPage: Map<Source, Int>,
    val exhausted: Set<Source>,
    val savedAt: Long,
)

/*
 * Holds a feed's loading flags together with the set of sources whose load failed.
 */
package com.renrelio.app.data

import com.renrelio.app.data.models.Source

data class FeedStatus(
    val refreshing: Boolean = false,
    val loadingMore: Boolean = false,
    val failed: Set<Source> = emptySet(),
    val exhausted: Boolean = false,
    val loadMoreFailed: Boolean = false,
)

/*
 * Holds one fetched page's jobs and whether another page should be requested.
 */
package com.renrelio.app.data.sources

import com.renrelio.app.data.models.Job

data class PageResult(val jobs: List<Job>, val hasMore: Boolean)

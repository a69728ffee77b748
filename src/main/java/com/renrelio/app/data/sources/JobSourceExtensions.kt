package com.renrelio.app.data.sources

import com.renrelio.app.data.models.ContentType
import com.renrelio.app.data.models.Job
import org.json.JSONObject
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

// Extension forms of the scraping helpers in JobSourceKt.java, for the Kotlin sources.
fun Element.bestImageUrl(): String? = JobSourceKt.bestImageUrl(this)
fun String.clean(): String = JobSourceKt.clean(this)
fun String?.cleanOrNull(): String? = JobSourceKt.cleanOrNull(this)
fun Element.cleanBodyHtml(): String = JobSourceKt.cleanBodyHtml(this)
fun Element.textLength(): Int = JobSourceKt.textLength(this)
fun Document.jobPostingJsonLd(): JSONObject? = JobSourceKt.jobPostingJsonLd(this)
fun JSONObject.str(key: String): String? = JobSourceKt.str(this, key)
fun JSONObject.text(key: String): String? = JobSourceKt.text(this, key)
fun JSONObject.employmentType(): String? = JobSourceKt.employmentType(this)
fun JSONObject.jobLocality(): String? = JobSourceKt.jobLocality(this)

/** Text above this many characters makes a real body; at or below it, a body with images is a flyer. */
internal const val FLYER_MAX_TEXT = 80

/**
 * Marks the detail as fetched and sets the advert body: its cleaned HTML, the given [images]
 * followed by the body's own images (distinct), and [ContentType.IMAGE_ONLY] when there are
 * images but little text.
 */
fun Job.withBody(body: Element?, images: List<String> = emptyList()): Job {
    val all = (images + body?.select("img")?.mapNotNull { it.bestImageUrl() }.orEmpty()).distinct()
    val flyer = all.isNotEmpty() && (body?.textLength() ?: 0) <= FLYER_MAX_TEXT
    return copy(
        description = body?.cleanBodyHtml(), imageUrls = all,
        contentType = if (flyer) ContentType.IMAGE_ONLY else ContentType.TEXT, detailFetched = true,
    )
}

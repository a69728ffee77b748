package com.renrelio.app.data.sources

import com.renrelio.app.data.models.Job
import com.renrelio.app.data.models.Source
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

/**
 * onlinejobmw.com, a WordPress JetEngine listing grid.
 *
 * Page 1 is the category page itself. Later pages come from the grid's
 * JetEngine "load more" AJAX handler. The handler's state (query envelope,
 * widget settings, element id, queried id) is read from the grid's
 * `data-nav` attribute and the surrounding Elementor widget.
 */
class OnlinejobmwSource(http: Http) : JobSource(Source.ONLINEJOBMW, http) {

    class Grid(
        val nav: JSONObject,
        val queriedId: String,
        val elementId: String,
        val pages: Int
    )

    /**
     * The grid state last read from the category page, shared between page
     * loads. Reads and writes go through [lock].
     */
    private val lock = Mutex()
    private var grid: Grid? = null

    override val maxPages = 10

    override suspend fun fetchPage(page: Int): PageResult {
        // Page 1 is the category page itself; it also refreshes the stored grid.
        if (page == 1) {
            val home = http.document(CATEGORY)
            val fresh = readGrid(home)
            // The lock covers only the assignment; the page fetch runs outside it, so concurrent
            // loads may each read the grid and the last write wins.
            lock.withLock { grid = fresh }
            return result(home.select(".jet-listing-grid__item"), page, fresh)
        }
        // Later pages go through the load-more handler with the stored grid;
        // if that fails, the grid is read again and the handler tried once more.
        var g = lock.withLock { grid }
        if (g == null) {
            g = readGrid(http.document(CATEGORY))
            lock.withLock { grid = g }
        }
        val fromHandler = loadMore(g, page)
        if (fromHandler != null) return result(fromHandler, page, g)

        val fresh = readGrid(http.document(CATEGORY))
        lock.withLock { grid = fresh }
        // If the retry also fails, the source reports an empty page with no more pages.
        val retried = loadMore(fresh, page) ?: return PageResult(emptyList(), false)
        return result(retried, page, fresh)
    }

    private fun result(items: List<Element>, page: Int, g: Grid?): PageResult {
        val parsed = items.mapNotNull { parseItem(it) }
            .distinctBy { it.id }
        // More pages only while this page parsed something and is below the grid's page count;
        // with pages = 3, page 3 stops. Without a grid, paging continues until a page parses
        // empty.
        return PageResult(parsed, parsed.isNotEmpty() && (g == null || page < g.pages))
    }

    /**
     * One JetEngine "load more" call, or null when there is no grid or the
     * handler's response is unusable.
     */
    private suspend fun loadMore(g: Grid?, page: Int): List<Element>? {
        if (g == null) return null
        val form = mutableListOf(
            "action" to "jet_engine_ajax",
            "handler" to "listing_load_more"
        )
        flatten("query", g.nav.getJSONObject("query"), form)
        flatten("widget_settings", g.nav.getJSONObject("widget_settings"), form)
        form += listOf(
            "page_settings[post_id]" to "false",
            "page_settings[queried_id]" to g.queriedId,
            "page_settings[element_id]" to g.elementId,
            "page_settings[page]" to page.toString(),
            "listing_type" to "false",
            "isEditMode" to "false"
        )
        // An unparsable response counts as a failed call and leads to the grid being read again.
        val body = runCatching { JSONObject(http.postForm("$CATEGORY?nocache=1", form)) }.getOrNull()
            ?: return null
        if (!body.optBoolean("success")) return null
        val html = body.optJSONObject("data")?.optString("html")
        // A successful response without html yields an empty list, not null, so no retry happens
        // and paging stops.
        return Jsoup.parseBodyFragment(html.orEmpty(), CATEGORY).select(".jet-listing-grid__item")
    }

    private fun parseItem(item: Element): Job? {
        val detailUrl = item.selectFirst("[data-url]")
            ?.absUrl("data-url")
            ?.takeIf { it.isNotEmpty() }
            ?: item.select("a[href*=/vacancies/]")
                .map { it.absUrl("href") }
                .firstOrNull { isJobUrl(it) }
            ?: return null
        // A data-url may point outside the vacancies paths, so it is checked as well.
        if (!isJobUrl(detailUrl)) return null

        // Without data-post-id the last path segment is used, e.g. `/vacancies/driver/` gives
        // "driver".
        val postId = item.attr("data-post-id").ifEmpty { detailUrl.trimEnd('/').substringAfterLast('/') }
        val facets = item.select(".jet-listing-dynamic-field__content").map { it.text().clean() }
        // The posted facet is removed from the rest, so the title is the first remaining facet and
        // the organization the second.
        val posted = facets.firstOrNull { it.contains("ago", true) || it.startsWith("Posted", true) }
        val rest = facets.filter { it != posted && it.isNotEmpty() }
        return Job(
            id = id(postId),
            source = source,
            title = rest.getOrNull(0) ?: return null,
            company = rest.getOrNull(1),
            location = item.selectFirst(".elementor-icon-list-text")?.text().cleanOrNull(),
            jobType = item.select("h4").map { it.text().clean() }
                .firstOrNull { it.startsWith("Type", true) }
                ?.let { it.substringAfter(':').cleanOrNull() },
            category = item.selectFirst(".jet-listing-dynamic-terms__link")?.text().cleanOrNull(),
            postedDate = Dates.relative(posted) ?: Dates.find(posted),
            closingDate = null, logoUrl = null,
            detailUrl = detailUrl
        )
    }

    /** Flatten a JSON value into PHP-style form keys (`key[sub][]`), appended to [out]. */
    private fun flatten(key: String, value: Any?, out: MutableList<Pair<String, String>>) {
        when (value) {
            is JSONObject -> value.keys().forEach { flatten("$key[$it]", value.opt(it), out) }
            is JSONArray -> for (i in 0 until value.length()) {
                val item = value.opt(i)
                // Nested objects and arrays get their index so their sub-keys stay grouped per
                // element; scalars use `key[]`. Example: {"a":[1,{"b":2}]} under "query" gives
                // query[a][]=1 and query[a][1][b]=2.
                val subKey = if (item is JSONObject || item is JSONArray) "$key[$i]" else "$key[]"
                flatten(subKey, item, out)
            }
            // JSON null and a missing value are both sent as an empty string.
            null, JSONObject.NULL -> out += key to ""
            else -> out += key to value.toString()
        }
    }

    private fun readGrid(home: Document): Grid? {
        val el = home.selectFirst(".jet-listing-grid__items[data-nav]") ?: return null
        val nav = runCatching { JSONObject(el.attr("data-nav")) }.getOrNull() ?: return null
        // Both keys are required because loadMore reads them with getJSONObject, which would
        // throw.
        if (!nav.has("query") || !nav.has("widget_settings")) return null
        // The element id comes from the enclosing Elementor widget; without it there is no grid.
        val id = el.parents().firstOrNull { it.hasClass("elementor-widget-jet-listing-grid") }
            ?.attr("data-id")
            ?.takeIf { it.isNotEmpty() }
            ?: return null
        return Grid(
            nav = nav,
            queriedId = el.attr("data-queried-id").ifEmpty { "1|WP_Term" },
            elementId = id,
            pages = el.attr("data-pages").toIntOrNull()
                ?: nav.getJSONObject("query").optInt("max_num_pages", 1)
        )
    }

    /**
     * A vacancy detail URL: a single path segment after `/vacancies/`, other
     * than the feed and `page` archive paths.
     */
    private fun isJobUrl(url: String): Boolean {
        // A URL without `/vacancies/` gives an empty tail and fails. Example: `/vacancies/driver/`
        // passes; `/vacancies/page/2/` fails.
        val tail = url.substringAfter("/vacancies/", "").trim('/')
        return tail.isNotEmpty() && '/' !in tail && tail != "feed" && tail != "page"
    }

    /**
     * Refines title, type, location and dates from the detail page's dynamic
     * fields. The longest field becomes the body when it has more than 80
     * characters of text or contains an image; the remaining fields are read
     * by position, and short ones that parse as dates give the posted and
     * closing dates.
     */
    override suspend fun fetchDetail(job: Job): Job {
        val facets = http.document(job.detailUrl)
            .select(".jet-listing-dynamic-field__content")
        val body = facets.maxByOrNull { it.html().length }
            ?.takeIf { it.textLength() > FLYER_MAX_TEXT || it.select("img").isNotEmpty() }
        val rest = facets.filter { it != body }.map { it.text().clean() }
        // Only facets under 40 characters are tried as dates; the first is posted, the second
        // closing.
        val dates = rest.filter { it.length < 40 }.mapNotNull { Dates.find(it) }

        return job.copy(
            title = rest.getOrNull(0).orEmpty().ifEmpty { job.title },
            jobType = rest.getOrNull(1).orEmpty()
                .takeIf { it.isNotEmpty() && Dates.find(it) == null } ?: job.jobType,
            location = rest.getOrNull(3).orEmpty()
                .takeIf { it.isNotEmpty() && Dates.find(it) == null } ?: job.location,
            postedDate = dates.getOrNull(0) ?: job.postedDate,
            closingDate = dates.getOrNull(1) ?: job.closingDate
        ).withBody(body)
    }

    private companion object {
        const val CATEGORY = "https://onlinejobmw.com/job-category/job_vacancies/"
    }
}

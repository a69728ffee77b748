/*
 * Scrapes listings in batches: page 1 is the home page HTML, and later pages come from an AJAX
 * form POST whose JSON reply wraps an HTML fragment. Both paths end in one Jsoup parse and the
 * same card parser. fetchDetail reloads a job's own page and overrides card fields only where that
 * page has them.
 */
package com.renrelio.app.data.sources

import com.renrelio.app.data.models.Job
import com.renrelio.app.data.models.Source
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class CareersmwSource(http: Http) : JobSource(Source.CAREERSMW, http) {

    private companion object {
        const val BASE = "https://careersmw.com"
        const val BATCH = 50
        val ID = Regex("/job/(\\d+)/?")
    }

    override suspend fun fetchPage(page: Int): PageResult {
        val html: String
        if (page == 1) {
            html = http.get("$BASE/")
        } else {
            val resp = http.postForm(
                "$BASE/wp-admin/admin-ajax.php", listOf(
                    "action" to "cmw_load_more_jobs",
                    "offset" to ((page - 1) * BATCH).toString(),
                    "search_keywords" to "",
                    "search_location" to "",
                    "search_category" to "",
                    "job_category" to "0",
                    "job_type" to "0",
                )
            )
            val json = JSONObject(resp)
            // A reply without success = true ends paging with an empty page.
            if (!json.optBoolean("success")) return PageResult(emptyList(), false)
            // A missing data object or html field yields an empty string, which parses to no cards
            // and so reports no more pages.
            html = json.optJSONObject("data")?.optString("html") ?: ""
        }
        // The base URI lets relative links resolve through absUrl.
        val doc = Jsoup.parse(html, "$BASE/")
        val jobs = doc.select("article.cmw-cjm-job-card").mapNotNull { parseCard(it) }
        // More pages are assumed only when at least 25 cards parsed, half of BATCH, so a short
        // batch stops paging.
        return PageResult(jobs, jobs.size >= 25)
    }

    override suspend fun fetchDetail(job: Job): Job {
        val doc = http.document(job.detailUrl)
        val employerLine = doc.select(".cmw-cjm-employer-line").firstOrNull()
        // The span is split on the middle dot: "Acme · City · Region" gives company "Acme" and
        // location "City, Region".
        val parts = employerLine?.select("span")?.firstOrNull()?.text()
            ?.split(" · ", "·")?.map { it.clean() } ?: emptyList()
        val dates = doc.select(".cmw-cjm-single-dates").firstOrNull()
        return job.copy(
            title = doc.select("h1.entry-title").firstOrNull()?.text()?.cleanOrNull() ?: job.title,
            company = parts.getOrNull(0)?.takeIf { it.isNotEmpty() } ?: job.company,
            location = parts.drop(1).joinToString(", ").takeIf { it.isNotEmpty() } ?: job.location,
            logoUrl = employerLine?.selectFirst("img")?.bestImageUrl() ?: job.logoUrl,
            postedDate = Dates.iso(dates?.select("time")?.firstOrNull()?.attr("datetime")) ?: job.postedDate,
            closingDate = Dates.find(dates?.select("span")?.firstOrNull()?.text()) ?: job.closingDate,
        ).withBody(doc.selectFirst(".cmw-cjm-description"))
    }

    private fun parseCard(art: Element): Job? {
        val link = art.selectFirst("h3 a[href]") ?: return null
        val url = link.attr("href")
        // Only links matching /job/<digits> are kept, so "/job/4521/" gives "4521" and any other
        // link drops the card.
        val pid = ID.find(url)?.groupValues?.get(1) ?: return null
        // Meta line holds the company first, followed by the location parts.
        val location = art.selectFirst("p.cmw-cjm-meta")?.text()
            ?.split(" · ", "·")?.map { it.clean() } ?: emptyList()
        // The first small text containing "Expires", in any case, becomes the closing date source;
        // null when there is none.
        val expires = art.select(".cmw-cjm-card-side small")
            .map { it.text() }.firstOrNull { it.contains("Expires", ignoreCase = true) }
        // A blank title returns null from inside the argument list, dropping the whole card;
        // detailUrl keeps the href as written.
        return Job(
            id = id(pid), source = source, title = link.text().cleanOrNull() ?: return null,
            company = location.getOrNull(0)?.takeIf { it.isNotEmpty() },
            location = location.drop(1).joinToString(", ").takeIf { it.isNotEmpty() },
            jobType = art.selectFirst("span.cmw-cjm-job-type")?.text()?.cleanOrNull(),
            category = null,
            postedDate = Dates.iso(art.selectFirst("time.cmw-cjm-posted")?.attr("datetime")),
            closingDate = Dates.find(expires), detailUrl = url, logoUrl = art.selectFirst("a.cmw-cjm-job-logo img")?.bestImageUrl(),
        )
    }
}

/*
 * Fetches job listings from jobsearchmalawi.com's AJAX listing endpoint and completes single jobs
 * from their detail pages. fetchPage posts the listing form, parses the HTML carried inside the
 * JSON reply, and maps each card through parseCard, which drops cards lacking a link or title.
 * fetchDetail reads the detail page's JSON-LD, lets its fields override the card's, and attaches
 * the description.
 */
package com.renrelio.app.data.sources

import com.renrelio.app.data.models.Job
import com.renrelio.app.data.models.Source
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class JobsearchmalawiSource(http: Http) : JobSource(Source.JOBSEARCHMALAWI, http) {

    override suspend fun fetchPage(page: Int): PageResult {
        val html = http.postForm(
            "https://jobsearchmalawi.com/jm-ajax/get_listings/",
            listOf(
                "per_page" to "20", "orderby" to "date", "order" to "DESC",
                "page" to page.toString(), "show_pagination" to "false",
                "search_keywords" to "", "search_location" to "",
            ),
        )
        // The reply is JSON whose "html" string holds the card markup; BASE serves as the base URI
        // so absUrl can resolve relative links.
        val json = JSONObject(html)
        val doc = Jsoup.parse(json.optString("html"), "$BASE/")
        val cards = doc.select("li.job_listing")
        val jobs = cards.mapNotNull { parseCard(it) }
        val maxPages = json.optInt("max_num_pages", 0)
        // More pages remain while this page gave jobs and either the page count is unknown (0) or
        // page is below it: with max_num_pages 5, page 4 continues and page 5 stops.
        return PageResult(jobs, jobs.isNotEmpty() && !(maxPages != 0 && page >= maxPages))
    }

    private fun parseCard(card: Element): Job? {
        val url = card.selectFirst("a[href]")?.absUrl("href")?.takeIf { it.isNotEmpty() } ?: return null
        // Prefers the number in a "post-123" class token; otherwise uses the URL's last path
        // segment, so ".../job/driver/" gives "driver".
        val id = POST_ID.find(card.attr("class").trim())?.groupValues?.get(1)
            ?: url.trimEnd('/').substringAfterLast('/')
        return Job(
            id = id(id), source = source,
            title = card.selectFirst(".position h3")?.text().cleanOrNull() ?: return null,
            company = card.selectFirst(".company strong")?.text().cleanOrNull(),
            location = card.selectFirst("div.location")?.text().cleanOrNull(),
            jobType = card.selectFirst("li.job-type")?.text().cleanOrNull(),
            category = null,
            postedDate = Dates.iso(card.selectFirst("li.date time")?.attr("datetime")),
            closingDate = null,
            detailUrl = url,
            logoUrl = card.selectFirst("img.company_logo")?.bestImageUrl(),
        )
    }

    override suspend fun fetchDetail(job: Job): Job {
        val doc = http.document(job.detailUrl)
        // Prefer the description from JSON-LD, falling back to the page body
        val ld = doc.jobPostingJsonLd()
        val content = ld?.str("description")?.let { Jsoup.parse(it, job.detailUrl).body() }
            ?: doc.selectFirst("div.job_description")
        val org = ld?.optJSONObject("hiringOrganization")
        // JSON-LD values win over card values, except jobType, where a card value is kept if
        // present.
        return job.copy(
            title = ld?.text("title") ?: job.title,
            company = org?.text("name") ?: job.company,
            location = ld?.jobLocality() ?: job.location,
            jobType = job.jobType ?: ld?.employmentType(),
            postedDate = Dates.iso(ld?.str("datePosted")) ?: job.postedDate,
            closingDate = Dates.iso(ld?.str("validThrough")) ?: job.closingDate,
            logoUrl = org?.str("logo") ?: job.logoUrl,
        ).withBody(content)
    }

    private companion object {
        const val BASE = "https://jobsearchmalawi.com"
        val POST_ID = Regex("""\bpost-(\d+)\b""")
    }
}

/*
 * Scrapes job listings from a site's paginated HTML listing and fills in each job from its detail
 * page. fetchPage loads listing page N and turns each job link that holds an h3 into a Job through
 * parseCard, keeping one card per id. fetchDetail then reads the JSON-LD posting on that page to
 * override the card's fields. It keeps a card value wherever the structured data is missing.
 */
package com.renrelio.app.data.sources

import com.renrelio.app.data.models.Job
import com.renrelio.app.data.models.Source
import org.jsoup.nodes.Element

class CareeradmwSource(http: Http) : JobSource(Source.CAREERADMW, http) {

    private companion object {
        const val BASE = "https://www.careeradmw.com"
    }

    override suspend fun fetchPage(page: Int): PageResult {
        val doc = http.document("$BASE/jobs?page=$page")
        // distinctBy keeps the first card for each id, and the page counts as having more only
        // when it parsed at least one card, so paging stops at the first empty page.
        val cards = doc.select("a[href*=/jobs/]:has(h3)").mapNotNull { parseCard(it) }.distinctBy { it.id }
        return PageResult(cards, cards.isNotEmpty())
    }

    override suspend fun fetchDetail(job: Job): Job {
        val doc = http.document(job.detailUrl)
        val ld = doc.jobPostingJsonLd()
        val body = doc.selectFirst("div.prose")
        return job.copy(
            title = ld?.text("title") ?: job.title,
            company = ld?.optJSONObject("hiringOrganization")?.text("name") ?: job.company,
            location = ld?.jobLocality() ?: job.location,
            jobType = job.jobType ?: ld?.employmentType(),
            postedDate = Dates.iso(ld?.str("datePosted")) ?: job.postedDate,
            closingDate = Dates.iso(ld?.str("validThrough")) ?: job.closingDate,
        ).withBody(body)
    }

    private fun parseCard(el: Element): Job? {
        val url = el.attr("href")
        if (url.isEmpty()) return null
        // For example, "/jobs/123-dev/?ref=x" gives "123-dev", while "/jobs/a/b" gives "a/b" and
        // is rejected below; a href without "/jobs/" gives an empty id.
        val id = url.substringAfter("/jobs/", "").substringBefore("?").trim('/')
        if (id.isEmpty() || id.contains('/')) return null

        val title = el.select("h3").firstOrNull()?.text()?.cleanOrNull() ?: return null
        // Company span sits next to the building icon; older cards use a truncated span instead.
        val company = (el.select("i.fa-building").firstOrNull()?.parent()
            ?.select("span")?.firstOrNull()
            ?: el.selectFirst("p span.truncate"))?.text()?.cleanOrNull()

        val locRow = el.select("i.fa-location-dot").firstOrNull()?.parent()
        val location = locRow?.text()?.cleanOrNull()
        // The job type is read from the first span that is a sibling of the location row.
        val jobType = locRow?.parent()?.children()
            ?.firstOrNull { it != locRow && it.tag().name == "span" }?.text()?.cleanOrNull()

        val footer = el.select("div.border-t span").map { it.text().clean() }
        // A "Posted" line is tried as a relative phrase first, then as an explicit date; a
        // "Closes" line may lack a year.
        val posted = footer.firstOrNull { it.startsWith("Posted", ignoreCase = true) }
            ?.let { Dates.relative(it) ?: Dates.find(it) }
        val closes = footer.firstOrNull { it.startsWith("Closes", ignoreCase = true) }
            ?.let { Dates.findAllowingNoYear(it) }

        return Job(
            id = id(id), source = source, title = title, company = company,
            location = location, jobType = jobType, category = null,
            postedDate = posted, closingDate = closes, detailUrl = el.absUrl("href"), logoUrl = el.selectFirst("img")?.bestImageUrl(),
        )
    }
}

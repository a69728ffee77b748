/*
 * Fetches job listings from mvungi.com's paged list page and completes single jobs from their
 * detail pages. fetchPage maps each article.jl-card through parseCard and reports more pages only
 * while a page yields jobs. fetchDetail trims site-specific content from the detail markup,
 * extracts an application email, and fills gaps from JSON-LD before attaching the body.
 */
package com.renrelio.app.data.sources

import com.renrelio.app.data.models.Job
import com.renrelio.app.data.models.Source
import org.jsoup.nodes.Element

class MvungiSource(http: Http) : JobSource(Source.MVUNGI, http) {

    override suspend fun fetchPage(page: Int): PageResult {
        val doc = http.document("$BASE/jobs_list.php?page=$page")
        val cards = doc.select("article.jl-card")
        val jobs = cards.mapNotNull { parseCard(it) }
        return PageResult(jobs, jobs.isNotEmpty())
    }

    private fun parseCard(card: Element): Job? {
        val link = card.selectFirst("a.jl-card-media[href]") ?: card.selectFirst("h2 a[href]") ?: return null
        val url = link.absUrl("href")
        // Cards are keyed by the numeric id query parameter, so a link with "?id=42" gives "42";
        // without it the card is dropped.
        val pid = ID.find(url)?.groupValues?.get(1) ?: return null
        val title = card.selectFirst("meta[itemprop=title]")?.attr("content").cleanOrNull()
            ?: card.selectFirst("h2")?.text().cleanOrNull() ?: return null
        val tags = card.select(".jl-tags .jl-tag")
        // Location is the first tag carrying a geo-alt icon, and the closing date falls back to
        // any date found in the footer text.
        return Job(
            id = id(pid), source = source, title = title,
            company = card.selectFirst(".jl-company [itemprop=name]")?.text().cleanOrNull(),
            location = tags.firstOrNull { it.selectFirst("i.bi-geo-alt") != null }?.text().cleanOrNull(),
            jobType = null,
            category = card.selectFirst(".jl-tag.gold")?.text().cleanOrNull(),
            postedDate = Dates.iso(card.selectFirst("meta[itemprop=datePosted]")?.attr("content")),
            closingDate = Dates.iso(card.selectFirst("meta[itemprop=validThrough]")?.attr("content"))
                ?: Dates.find(card.selectFirst(".jl-card-foot")?.text()),
            detailUrl = url, logoUrl = link.selectFirst("img")?.bestImageUrl(),
        )
    }

    override suspend fun fetchDetail(job: Job): Job {
        val doc = http.document(job.detailUrl)
        val ld = doc.jobPostingJsonLd()
        val body = doc.selectFirst("div.jd-body")
        // Remove the site's own careers section and poster credit lines from the body
        body?.parent()
            ?.select("h1, h2, h3")
            ?.firstOrNull { it.text().contains("Mvungi", true) && it.text().contains("Career", true) }
            ?.let { header ->
                header.nextElementSiblings().remove()
                // Siblings go first because nextElementSiblings is taken relative to the heading;
                // everything after it at that level is dropped, then the heading itself.
                header.remove()
            }
        body?.parent()?.select("p, h1, h2, h3, h4")
            ?.filter { it.text().trim().startsWith("Posted by Mvungi Job Master") }
            ?.forEach { it.remove() }
        // The gold apply button wins; otherwise the first mailto link in the body's container that
        // does not point at an @mvungi.com address.
        val email = doc.selectFirst("a.btn-jd-gold[href^=mailto:]")
            ?: body?.parent()?.select("a[href^=mailto:]")?.firstOrNull { !it.attr("href").contains("@mvungi.com") }
        val contact = email?.attr("href")?.substringAfter("mailto:")?.substringBefore('?')?.trim()
        val logo = doc.selectFirst("div.jd-poster img")?.bestImageUrl()
        val org = ld?.optJSONObject("hiringOrganization")
        // Here card values win and JSON-LD only fills gaps, except jobType, which JSON-LD
        // overrides; the poster logo is handed to withBody as a list.
        return job.copy(
            applyEmail = contact?.takeIf { it.contains('@') },
            company = job.company ?: org?.text("name"),
            location = job.location ?: ld?.jobLocality(),
            jobType = ld?.employmentType() ?: job.jobType,
            closingDate = job.closingDate ?: Dates.iso(ld?.str("validThrough")),
            logoUrl = job.logoUrl ?: logo,
        ).withBody(
            body?.parent(),
            if (logo != null) listOf(logo) else emptyList(),
        )
    }

    private companion object {
        const val BASE = "https://mvungi.com"
        val ID = Regex("""[?&]id=(\d+)""")
    }
}

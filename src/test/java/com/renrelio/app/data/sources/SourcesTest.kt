/*
 * Runs each of the five JobSource classes over HTTP against the sites at the base URL in the
 * renrelio.sites property, and compares what they parse with the advert records in sites.json. The
 * site helper checks the first two pages, one flyer detail and one text detail. Each per-source
 * test then compares card and detail fields, with dates given as day offsets from the start of
 * today, as in the records. Two further tests cover where paging stops and how a failing or
 * emptied site is reported.
 */
package com.renrelio.app.data.sources

import com.renrelio.app.TestSites
import com.renrelio.app.data.models.ContentType
import com.renrelio.app.data.models.Job
import com.renrelio.app.data.models.startOfToday
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.renrelio.app.AppTestRunner
import java.io.IOException
import java.util.Calendar

/** The five sources against the stand-in sites, wired as AppGraph wires them; expected values come from sites.json. */
@RunWith(AppTestRunner::class)
class SourcesTest {
    companion object {
        /**
         * Runs once for the class, before any source fetches.
         */
        @JvmStatic @BeforeClass fun startSites() { TestSites.start() }
    }

    /**
     * One Http instance is shared by all five sources.
     */
    private val http = Http(System.getProperty("renrelio.sites"))
    private val sources = listOf(
        CareeradmwSource(http), MvungiSource(http), CareersmwSource(http), JobsearchmalawiSource(http), OnlinejobmwSource(http),
    )
    private val data = JSONObject(javaClass.getResource("/sites.json")!!.readText()).getJSONObject("sites")
    /**
     * Captures a mailto: target up to the closing quote or a '?', so a subject query is cut off
     * and only the address is compared.
     */
    private val mailto = Regex("\"(mailto:[^\"?]+)")

    private fun day(n: Int) = Calendar.getInstance().apply { timeInMillis = startOfToday(); add(Calendar.DAY_OF_YEAR, n) }.timeInMillis

    /** Title, company, location, type, posted day, closing date, logo. */
    private fun fields(j: Job) = listOf(j.title, j.company, j.location, j.jobType, j.postedDate?.let { startOfToday(it) }, j.closingDate, j.logoUrl)

    /**
     * Pages 1 and 2 (sizes, no repeats), then the detail of advert [id] and of the site's flyer advert, which must
     * come back as its flyer image alone. Returns the advert's card and detail.
     */
    private fun site(src: JobSource, sizes: Pair<Int, Int>, id: Int, jobId: String, flyerId: String, base: String) = runBlocking {
        val p1 = src.fetchPage(1)
        val p2 = src.fetchPage(2)
        assertEquals(sizes, p1.jobs.size to p2.jobs.size)
        assertTrue(p1.hasMore)
        // No advert id may appear on both pages, so page 2 must not repeat page 1.
        assertTrue(p1.jobs.none { j -> p2.jobs.any { it.id == j.id } })
        val site = data.getJSONObject(src.source.host)
        val ads = site.getJSONArray("adverts").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        // Exactly one record per site has a flyer; single throws if there are none or several.
        val flyerAd = ads.single { it.has("flyer") }
        val flyer = src.fetchDetail(p1.jobs.single { it.id == flyerId })
        // The expected URL is base + the site's flyers folder + the file name, and it must be the
        // only image.
        assertEquals(listOf(base + site.getString("flyers") + flyerAd.getString("flyer")), flyer.imageUrls)
        assertEquals(ContentType.IMAGE_ONLY, flyer.contentType)
        val card = p1.jobs.single { it.id == jobId }
        val ad = ads.single { it.getInt("id") == id }
        assertEquals(listOf(ad.getString("title"), ad.getString("company")), listOf(card.title, card.company))
        val detail = src.fetchDetail(card)
        assertTrue(detail.detailFetched)
        assertEquals(ContentType.TEXT, detail.contentType)
        // optString gives an empty string for a missing email, which takeIf turns into null, so an
        // advert without an email must have no mailto link at all.
        assertEquals(ad.optString("email").takeIf { it.isNotEmpty() }?.let { "mailto:$it" }, mailto.find(detail.description!!)?.groupValues?.get(1))
        card to detail
    }

    @Test fun careeradmw() {
        val base = "https://www.careeradmw.com"
        val (card, detail) = site(sources[0], 12 to 12, 106, "careeradmw:ict-officer-106", "careeradmw:various-vacancies-114", base)
        val want = listOf("ICT Officer", "Nyasa Data Systems", "Lilongwe", "Full Time", day(-1), day(16), "$base/uploads/logos/nyasa-data-systems.png")
        assertEquals(want, fields(card))
        assertEquals("$base/jobs/ict-officer-106", card.detailUrl)
        assertEquals(want, fields(detail))
    }

    @Test fun mvungi() {
        val base = "https://mvungi.com"
        val (card, detail) = site(sources[1], 10 to 10, 4006, "mvungi:4006", "mvungi:4014", base)
        val logo = "$base/uploads/logos/nyasa-data-systems.png"
        // The card has no job type, so jobType is null; only the detail gives "Full time".
        assertEquals(listOf("ICT Officer", "Nyasa Data Systems", "Lilongwe", null, day(-1), day(16), logo), fields(card))
        // The card's link is relative; resolved against the real host, not the stand-in's.
        assertEquals("$base/job.php?id=4006", card.detailUrl)
        assertEquals("ICT", card.category)
        assertEquals(listOf("ICT Officer", "Nyasa Data Systems", "Lilongwe", "Full time", day(-1), day(16), logo), fields(detail))
        assertEquals("jobs@nyasa.mw", detail.applyEmail)
        // The site's own text after the advert must not end up in the description.
        assertFalse(detail.description!!.contains("Mvungi"))
        runBlocking {
            // Odd ids give the e-mail as the gold button only; every fourth card has its deadline only in the foot.
            assertEquals("jobs@mzuzu.mw", sources[1].fetchDetail(sources[1].fetchPage(1).jobs.single { it.id == "mvungi:4011" }).applyEmail)
            // 4016 is divisible by 4, so its closing date, 17 days out, can only come from the
            // card foot; 4011 above is odd, so its address is the gold button only.
            assertEquals(day(17), sources[1].fetchPage(1).jobs.single { it.id == "mvungi:4016" }.closingDate)
        }
    }

    @Test fun careersmw() {
        val base = "https://careersmw.com"
        val (card, detail) = site(sources[2], 50 to 10, 21003, "careersmw:21003", "careersmw:21014", base)
        val want = listOf("Software Developer", "Lakeshore Networks Ltd", "Lilongwe, Central Region", "Contract", day(-10), day(4),
            "$base/wp-content/uploads/2026/01/lakeshore-networks-ltd.png")
        assertEquals(want, fields(card))
        assertEquals("$base/job/21003/", card.detailUrl)
        assertEquals(want, fields(detail))
    }

    @Test fun jobsearchmalawi() {
        val base = "https://jobsearchmalawi.com"
        val (card, detail) = site(sources[3], 20 to 20, 8805, "jobsearchmalawi:8805", "jobsearchmalawi:8814", base)
        val logo = "$base/wp-content/uploads/job-manager-uploads/company_logo/mphatso-children-s-relie.png"
        // The card has no closing date; only the detail gives day(16).
        val want = listOf("Community Development Facilitator", "Mphatso Children's Relief", "Blantyre", "Full Time", day(-3), null, logo)
        assertEquals(want, fields(card))
        assertEquals("$base/job/community-development-facilitator-8805/", card.detailUrl)
        // The first five fields, then the closing date that only the detail has, then the logo.
        assertEquals(want.take(5) + day(16) + logo, fields(detail))
    }

    @Test fun onlinejobmw() {
        val base = "https://onlinejobmw.com"
        val (card, detail) = site(sources[4], 12 to 12, 15022, "onlinejobmw:15022", "onlinejobmw:15014", base)
        // Neither card nor detail gives a logo; the closing date, day(21), comes only from the
        // detail.
        val want = listOf("Customer Service Agent", "Mandala Beverages Ltd", "Thyolo", "Full Time", day(-2), null, null)
        assertEquals(want, fields(card))
        assertEquals("$base/vacancies/customer-service-agent-15022/", card.detailUrl)
        assertEquals("Sales & Marketing", card.category)
        assertEquals(want.take(5) + day(21) + null, fields(detail))
    }

    @Test fun pagingEndsAfterTheLastPage() = runBlocking {
        // Last page and its size per source, catalog order; only the first two sites need an empty page to stop.
        listOf(3 to 4, 3 to 6, 2 to 10, 3 to 2, 3 to 6).forEachIndexed { i, (page, size) ->
            val last = sources[i].fetchPage(page)
            // For example, source 0's page 3 must hold 4 adverts and still report hasMore, as i <
            // 2 is true for it.
            assertEquals(sources[i].source.name, size to (i < 2), last.jobs.size to last.hasMore)
            // For every source, the page after the last must be an empty, final PageResult.
            assertEquals(sources[i].source.name, PageResult(emptyList(), false), sources[i].fetchPage(page + 1))
        }
    }

    @Test fun failingOrEmptySite() = runBlocking {
        for (src in sources) {
            val host = src.source.host
            // The switch is reset in finally, so a failed assertion cannot leave the site failing
            // for the next source or test.
            TestSites.sites.setFailing(host, true)
            try {
                // An error status from a site must surface as an IOException, not as an empty
                // page.
                assertThrows(IOException::class.java) { runBlocking { src.fetchPage(1) } }
            } finally {
                TestSites.sites.setFailing(host, false)
            }
            TestSites.sites.setEmpty(host, true)
            try {
                // An emptied site must give an empty, final page rather than an error.
                assertEquals(host, PageResult(emptyList(), false), src.fetchPage(1))
            } finally {
                TestSites.sites.setEmpty(host, false)
            }
        }
    }
}

/*
 * Tests the text and HTML helpers shared by the job sources: whitespace and ligature cleanup,
 * entity decoding, body cleaning, choosing an image URL, finding a JobPosting in JSON-LD, and
 * Job.withBody telling a flyer advert from a text one. HTML is parsed by Jsoup with a base URL so
 * that relative links resolve to absolute ones.
 */
package com.renrelio.app.data.sources

import com.renrelio.app.data.models.ContentType
import com.renrelio.app.data.models.Job
import com.renrelio.app.data.models.Source
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.renrelio.app.AppTestRunner

/** The scraping helpers the sources rest on (org.json comes from Android, hence Robolectric). */
@RunWith(AppTestRunner::class)
class ScrapingTest {
    /**
     * Because the base is under /jobs/1, "/f.jpg" resolves to the host root.
     */
    private fun body(html: String) = Jsoup.parse(html, "https://x.mw/jobs/1").body()

    @Test fun cleaning() {
        // Non-breaking spaces, newlines and tabs collapse to single spaces, the ends are trimmed,
        // and the ffi ligature becomes three plain letters.
        assertEquals("Accounts Officer (ICT)", " Accounts\u00a0 Oﬃcer\n\t(ICT) ".clean())
        // cleanOrNull gives null when nothing remains after cleaning, as well as for null.
        assertEquals(listOf(null, null, "a"), listOf(" \u00a0\n".cleanOrNull(), null.cleanOrNull(), " a ".cleanOrNull()))
        // A bare & that does not start an entity is kept as it is.
        assertEquals("Phiri & Banda, Children's, AT&T", JobSourceKt.unescapeHtml("Phiri &amp; Banda, Children&#39;s, AT&T"))
    }

    @Test fun cleanBodyHtmlDropsScriptsAndAdsAndResolvesLazyImages() {
        val el = body("<p>Apply now</p><script>ads()</script><style>p{}</style><ins>Ad</ins><div class='adsbygoogle'>Ad</div>" +
            "<div class='code-block'>Ad</div><form><input></form><button>Share</button><iframe></iframe>" +
            "<img src='data:image/gif;base64,R0' data-src='/f.jpg' data-srcset='/f2.jpg 2x' srcset='/f3.jpg 2x'><img src='data:image/gif;base64,R0'>")
        // The cleaned HTML is parsed again, so the assertions see only what cleanBodyHtml emits.
        val out = body(el.cleanBodyHtml())
        assertEquals("Apply now", out.text())
        // Scripts, styles, ins, ad blocks, forms, buttons and iframes are dropped; of the two
        // images, only the one with a real lazy source stays.
        assertEquals(listOf("p", "img"), out.children().map { it.tagName() })
        // data-src wins over data-srcset and srcset and is resolved against the base, and no other
        // attribute is kept.
        assertEquals("src=\"https://x.mw/f.jpg\"", out.selectFirst("img")!!.attributes().html().trim())
        // The source element is not altered: it still has both images and the script.
        assertEquals(listOf(2, 1), listOf(el.select("img").size, el.select("script").size))
    }

    @Test fun bestImageUrl() {
        fun img(html: String, base: String = "https://x.mw/jobs/") = Jsoup.parse(html, base).selectFirst("img")!!.bestImageUrl()
        // data-src is preferred to src; a data: URI in data-src is passed over for src, which
        // resolves relative to the page's folder.
        assertEquals("https://x.mw/up/a.png", img("<img data-src='/up/a.png' src='/up/lazy.gif'>"))
        assertEquals("https://x.mw/jobs/b.png", img("<img data-src='data:image/png;base64,AA' src='b.png'>"))
        // A data: URI alone or a blank data-src gives no URL.
        assertEquals(listOf(null, null), listOf(img("<img src='data:image/gif;base64,R0'>"), img("<img data-src=' '>")))
        // Unresolvable (no base): the raw value is kept.
        assertEquals("b.png", img("<img src='b.png'>", ""))
    }

    @Test fun jobPostingJsonLd() {
        fun title(vararg blocks: String) = Jsoup.parse(blocks.joinToString("") { "<script type='application/ld+json'>$it</script>" })
            .jobPostingJsonLd()?.optString("title")
        // Blocks are tried in order: a non-JobPosting block is passed over, an array is searched
        // item by item, and a @graph list is searched.
        assertEquals("A", title("""{"@type":"WebSite","name":"x"}""", """ {"@type":"JobPosting","title":"A"} """))
        // A JobPosting that appears only inside a name value does not count as the type.
        assertEquals("B", title("""[{"@type":"Organization","name":"JobPosting Ltd"},{"@type":"JobPosting","title":"B"}]"""))
        assertEquals("C", title("""{"@context":"https://schema.org","@graph":[{"@type":"WebPage"},{"@type":"JobPosting","title":"C"}]}"""))
        // A block that fails to parse is skipped, and the next block is still tried.
        assertEquals("D", title("""{"@type":"JobPosting","title":"bro""", """{"@type":"JobPosting","title":"D"}"""))
        // If no block holds a parseable JobPosting, the result is null.
        assertNull(title("""{"@type":"Organization","name":"JobPosting Ltd"}""", """[{"@type":"JobPosting",]"""))
    }

    @Test fun withBodyTellsFlyerFromText() {
        val job = Job("mvungi:1", Source.MVUNGI, "T", null, null, null, null, null, null, "https://x.mw/jobs/1", null)
        val poster = "https://x.mw/poster.jpg"
        // 80 characters of text beside an image count as a flyer: the given imageUrls are kept in
        // their order and the type is IMAGE_ONLY.
        val flyer = job.withBody(body("<p><img src='/f.jpg'></p><p>${"x".repeat(80)}</p>"), listOf(poster, "https://x.mw/f.jpg"))
        assertEquals(listOf(ContentType.IMAGE_ONLY, true), listOf(flyer.contentType, flyer.detailFetched))
        assertEquals(listOf(poster, "https://x.mw/f.jpg"), flyer.imageUrls)
        // With 81 characters the advert becomes TEXT, and with no list passed, the image URLs come
        // from the body, with the lazy data-src resolved.
        val text = job.withBody(body("<p>${"x".repeat(81)}</p><img data-src='/f.jpg'>"))
        assertEquals(listOf(ContentType.TEXT, listOf("https://x.mw/f.jpg")), listOf(text.contentType, text.imageUrls))
        // A missing body still marks the detail as fetched, with TEXT and no description.
        val none = job.withBody(null)
        assertEquals(listOf(null, ContentType.TEXT, true), listOf(none.description, none.contentType, none.detailFetched))
    }
}

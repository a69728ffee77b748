package com.renrelio.app.data.sources

import com.renrelio.app.data.models.Source
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The sources' HTTP client. Every call runs on [Dispatchers.IO] and throws [IOException] on a
 * network error or a non-2xx answer.
 *
 * [sitesBase], when set (e.g. "http://127.0.0.1:8080"), sends requests for the five sites' hosts
 * to `<sitesBase>/<bare host><path>?<query>` instead; other URLs are fetched as they are.
 */
class Http(private val sitesBase: String? = null) {
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .callTimeout(60, TimeUnit.SECONDS)
        .build()

    suspend fun get(url: String): String = call(request(url))

    /** POSTs [form] as application/x-www-form-urlencoded, in order and with repeated keys kept. */
    suspend fun postForm(url: String, form: List<Pair<String, String>>): String {
        val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
        return call(request(url).post(body))
    }

    /** Parsed with the original [url] as base URI, so absUrl resolves against the real site. */
    suspend fun document(url: String): Document = Jsoup.parse(get(url), url)

    private fun request(url: String): Request.Builder {
        val parsed = url.toHttpUrlOrNull() ?: throw IOException("Not an http(s) URL: $url")
        val bare = parsed.host.removePrefix("www.")
        val target = if (sitesBase != null && Source.values().any { it.host == bare }) {
            sitesBase.trimEnd('/') + "/" + bare + parsed.encodedPath +
                (parsed.encodedQuery?.let { "?$it" } ?: "")
        } else url
        return Request.Builder().url(target).header("User-Agent", USER_AGENT)
    }

    private suspend fun call(builder: Request.Builder): String = withContext(Dispatchers.IO) {
        val request = builder.build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${request.url}")
            response.body?.string() ?: ""
        }
    }

    private companion object {
        const val USER_AGENT = "Mozilla/5.0 (Linux; Android 14; Pixel 7) AppleWebKit/537.36 " +
            "(KHTML, like Gecko) Chrome/126.0 Mobile Safari/537.36"
    }
}

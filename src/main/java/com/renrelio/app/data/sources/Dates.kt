package com.renrelio.app.data.sources

import com.renrelio.app.data.models.startOfToday
import java.util.Calendar
import java.util.TimeZone

/**
 * Dates read from the sites, as epoch millis. A date without a time of day is local midnight
 * (the device's time zone), which is what Job.isClosed and daysUntil compare against. Null,
 * blank or non-date text gives null.
 */
object Dates {
    private const val MONTH =
        "(january|february|march|april|may|june|july|august|september|october|november|december|" +
            "jan|feb|mar|apr|jun|jul|aug|sept|sep|oct|nov|dec)\\b\\.?"
    private const val DAY = "(\\d{1,2})(?:st|nd|rd|th)?"
    private val ISO = Regex(
        "(\\d{4})-(\\d{2})-(\\d{2})(?:[T ](\\d{2}):(\\d{2})(?::(\\d{2})(?:\\.\\d+)?)?\\s*(Z|[+-]\\d{2}:?\\d{2})?)?"
    )
    private val ISO_ANYWHERE = Regex("(?<!\\d)${ISO.pattern}(?!\\d)")
    // Day first, as written in Malawi: 15/03/2025, 15.03.25, 15-3-2025.
    private val NUMERIC = Regex("(?<!\\d)(\\d{1,2})[/.-](\\d{1,2})[/.-](\\d{4}|\\d{2})(?!\\d)")
    // "12th March 2025", "12 Mar, 2025", "12-Mar-2025", "12 of March"; the year is optional here.
    private val DAY_MONTH = Regex("(?<!\\d)$DAY(?:\\s+of)?[\\s,-]*$MONTH(?:[\\s,-]*(\\d{4}))?(?!\\d)", RegexOption.IGNORE_CASE)
    // "March 12, 2025", "Mar 12th 2025"; the year is optional here.
    private val MONTH_DAY = Regex("\\b$MONTH\\s*$DAY\\b(?:,?\\s*(\\d{4}))?(?!\\d)", RegexOption.IGNORE_CASE)
    private val AGO = Regex(
        "\\b(\\d+|an?|one)\\s*(second|sec|minute|min|hour|hr|day|week|wk|month|year|yr)s?\\s+ago\\b",
        RegexOption.IGNORE_CASE,
    )
    private val YESTERDAY = Regex("\\byesterday\\b", RegexOption.IGNORE_CASE)
    private val TODAY = Regex("\\b(today|just now)\\b", RegexOption.IGNORE_CASE)

    /** An ISO-8601 date or date-time: `2025-03-12`, `2025-03-12T10:00:00`, with `Z` or `+02:00`. */
    fun iso(s: String?): Long? = s?.trim()?.let { ISO.matchAt(it, 0) }?.let { isoMatch(it) }

    /** The first absolute date with a year in free text ("Closes 12th March 2025", "15/03/2025"). */
    fun find(s: String?): Long? = first(s, requireYear = true)

    /**
     * Like [find], but a day and month without a year ("Closes 12 Mar") are also read: as the
     * occurrence of that day nearest to today (last year, this year or next year). A card's
     * closing date a few days past stays in the past, so the card reads as closed, and one early
     * in the new year, seen in December, lands in the coming January.
     */
    fun findAllowingNoYear(s: String?): Long? = first(s, requireYear = false)

    /**
     * "Posted 3 days ago", "2 weeks ago", "5 hours ago", "a month ago", "yesterday", "today":
     * now minus the amount. Null when the text has no relative phrase.
     */
    fun relative(s: String?): Long? {
        if (s.isNullOrBlank()) return null
        val cal = Calendar.getInstance()
        val m = AGO.find(s)
        if (m != null) {
            val n = m.groupValues[1].toIntOrNull() ?: 1
            val field = when (m.groupValues[2].lowercase()) {
                "second", "sec" -> Calendar.SECOND
                "minute", "min" -> Calendar.MINUTE
                "hour", "hr" -> Calendar.HOUR_OF_DAY
                "day" -> Calendar.DAY_OF_YEAR
                "week", "wk" -> Calendar.WEEK_OF_YEAR
                "month" -> Calendar.MONTH
                else -> Calendar.YEAR
            }
            cal.add(field, -n)
            return cal.timeInMillis
        }
        if (YESTERDAY.containsMatchIn(s)) return cal.apply { add(Calendar.DAY_OF_YEAR, -1) }.timeInMillis
        return if (TODAY.containsMatchIn(s)) cal.timeInMillis else null
    }

    /** The earliest-placed date in [s] that parses to a real day. */
    private fun first(s: String?, requireYear: Boolean): Long? {
        if (s.isNullOrBlank()) return null
        val candidates = mutableListOf<Pair<Int, Long>>()
        ISO_ANYWHERE.findAll(s).forEach { m -> isoMatch(m)?.let { candidates += m.range.first to it } }
        NUMERIC.findAll(s).forEach { m ->
            val (a, b, y) = m.destructured
            val year = if (y.length == 2) 2000 + y.toInt() else y.toInt()
            // Day first; "03/15/2025" cannot be day first, so it is read month first.
            val day = if (b.toInt() > 12 && a.toInt() <= 12) b.toInt() else a.toInt()
            val month = if (day == a.toInt()) b.toInt() else a.toInt()
            local(year, month, day)?.let { candidates += m.range.first to it }
        }
        for ((regex, dayGroup, monthGroup) in listOf(Triple(DAY_MONTH, 1, 2), Triple(MONTH_DAY, 2, 1))) {
            regex.findAll(s).forEach { m ->
                val day = m.groupValues[dayGroup].toInt()
                val month = monthNumber(m.groupValues[monthGroup])
                val year = m.groupValues[3].toIntOrNull()
                val time = when {
                    year != null -> local(year, month, day)
                    requireYear -> null
                    else -> nearest(month, day)
                }
                time?.let { candidates += m.range.first to it }
            }
        }
        return candidates.minByOrNull { it.first }?.second
    }

    private fun isoMatch(m: MatchResult): Long? {
        val g = m.groupValues
        val (y, mo, d) = Triple(g[1].toInt(), g[2].toInt(), g[3].toInt())
        if (g[4].isEmpty()) return local(y, mo, d)
        val zone = when {
            g[7].isEmpty() -> TimeZone.getDefault()
            g[7] == "Z" -> TimeZone.getTimeZone("UTC")
            else -> TimeZone.getTimeZone("GMT" + g[7])
        }
        return local(y, mo, d, g[4].toInt(), g[5].toInt(), g[6].toIntOrNull() ?: 0, zone)
    }

    private fun monthNumber(name: String): Int {
        val key = name.lowercase().take(3)
        return listOf("jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec")
            .indexOf(key) + 1
    }

    /** The occurrence of [day]/[month] nearest to today's local midnight. */
    private fun nearest(month: Int, day: Int): Long? {
        val today = startOfToday()
        val year = Calendar.getInstance().get(Calendar.YEAR)
        return listOf(year - 1, year, year + 1).mapNotNull { local(it, month, day) }
            .minByOrNull { Math.abs(it - today) }
    }

    /** Epoch millis of a calendar time, or null when the fields do not make a real date. */
    private fun local(
        year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0, second: Int = 0,
        zone: TimeZone = TimeZone.getDefault(),
    ): Long? {
        if (month !in 1..12 || day !in 1..31 || hour > 23 || minute > 59 || second > 60) return null
        val cal = Calendar.getInstance(zone).apply {
            clear()
            set(year, month - 1, day, hour, minute, second)
        }
        return if (cal.get(Calendar.DAY_OF_MONTH) == day) cal.timeInMillis else null
    }
}

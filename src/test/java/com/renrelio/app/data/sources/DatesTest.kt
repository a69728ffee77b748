/*
 * Tests the Dates parsers. iso reads strict ISO dates and instants, find reads the first full date
 * written in free text, findAllowingNoYear also reads day-month forms at their nearest occurrence,
 * and relative reads phrases such as "3 days ago". Expected local dates are built with Calendar in
 * the default time zone, so the tests do not depend on where they run.
 */
package com.renrelio.app.data.sources

import com.renrelio.app.data.models.startOfToday
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatesTest {
    /**
     * Midnight of that calendar day in the default zone: clear() drops the current time fields,
     * and the month is given 1-based but Calendar counts from 0.
     */
    private fun local(y: Int, m: Int, d: Int) = Calendar.getInstance().apply { clear(); set(y, m - 1, d) }.timeInMillis
    /**
     * startOfToday moved n days, the same anchor that the parsed day-month dates are compared
     * against.
     */
    private fun day(n: Int) = Calendar.getInstance().apply { timeInMillis = startOfToday(); add(Calendar.DAY_OF_YEAR, n) }.timeInMillis

    @Test fun iso() {
        assertEquals(local(2025, 3, 12), Dates.iso(" 2025-03-12"))
        // An instant with Z or an offset maps to its exact epoch: 10:00+02:00 is 08:00 UTC,
        // 7,200,000 ms before 10:00Z.
        assertEquals(1741773600000L, Dates.iso("2025-03-12T10:00:00Z"))
        assertEquals(1741766400000L, Dates.iso("2025-03-12T10:00:00.000+02:00"))
        // An impossible day, text around the date, and null all give null from iso.
        assertEquals(listOf(null, null, null), listOf(Dates.iso("2025-02-30"), Dates.iso("Closes 2025-03-12"), Dates.iso(null)))
    }

    @Test fun findReadsTheSitesForms() {
        val forms = listOf("Closes 12th March 2025", "Deadline: 12 March 2025", "12-Mar-2025", "12 of March, 2025",
            "Expires: March 12, 2025", "Mar. 12th 2025", "12/03/2025", "12.03.25", "on 2025-03-12")
        val mar12 = local(2025, 3, 12)
        forms.forEach { assertEquals(it, mar12, Dates.find(it)) }
        // 03/15 can only read as month/day because 15 is no month, while 12/03 above reads as
        // day/month.
        assertEquals(local(2025, 3, 15), Dates.find("03/15/2025"))
        // The earliest-placed date wins.
        assertEquals(local(2025, 3, 1), Dates.find("Posted 1 March 2025, closes 15/03/2025"))
        // Without a year, or with an impossible day such as 31 February, find gives null.
        listOf("Closes 12 March", "31/02/2025", "Not specified", "", null).forEach { assertNull(it, Dates.find(it)) }
    }

    @Test fun findAllowingNoYearTakesTheNearestOccurrence() {
        val fmt = SimpleDateFormat("d MMM", Locale.ENGLISH)
        // Days up to 170 back or ahead lie within half a year, so the nearest occurrence of that
        // day and month is the intended one even across a year boundary.
        listOf(-3, 20, -170, 170).forEach { assertEquals("$it", day(it), Dates.findAllowingNoYear("Closes " + fmt.format(day(it)))) }
        assertEquals(local(2025, 3, 12), Dates.findAllowingNoYear("Closes 12 Mar 2025"))
        assertNull(Dates.findAllowingNoYear("Closes soon"))
    }

    @Test fun relative() {
        fun ago(field: Int, n: Int) = Calendar.getInstance().apply { add(field, -n) }.timeInMillis.toDouble()
        val cases = mapOf("Posted 3 days ago" to ago(Calendar.DAY_OF_YEAR, 3), "2 weeks ago" to ago(Calendar.WEEK_OF_YEAR, 2),
            "an hour ago" to ago(Calendar.HOUR_OF_DAY, 1), "Posted yesterday" to ago(Calendar.DAY_OF_YEAR, 1),
            "Posted today" to ago(Calendar.DAY_OF_YEAR, 0), "a month ago" to ago(Calendar.MONTH, 1))
        // Each phrase is compared with now minus its span, to within one minute; "today" is zero
        // days, so it is near now rather than midnight.
        cases.forEach { (s, want) -> assertEquals(s, want, Dates.relative(s)!!.toDouble(), 60_000.0) }
        listOf("Closes 12 March 2025", "Agronomist", "", null).forEach { assertNull(it, Dates.relative(it)) }
    }
}

package com.renrelio.app.data.models

private const val DAY_MS = 24 * 60 * 60 * 1_000L

/** Whole days from today until a timestamp — negative once that has passed. */
fun daysUntil(time: Long, now: Long = System.currentTimeMillis()): Int {
    // floorDiv rounds down, so a time twelve hours before today's midnight gives -1 rather than 0.
    return Math.floorDiv(time - startOfToday(now), DAY_MS).toInt()
}

/**
 * Age in days after which a job without a closing date is treated as closed,
 * counted from its posting date.
 */
const val UNDATED_MAX_AGE_DAYS = 30L

/** Local midnight at the start of the day of [time] — the cut-off below which a listing has expired. */
fun startOfToday(time: Long = System.currentTimeMillis()): Long =
    java.util.Calendar.getInstance().apply {
        // Calendar.getInstance() uses the device's default time zone, so midnight is local.
        timeInMillis = time
        set(java.util.Calendar.HOUR_OF_DAY, 0)
        set(java.util.Calendar.MINUTE, 0)
        set(java.util.Calendar.SECOND, 0)
        set(java.util.Calendar.MILLISECOND, 0)
    }.timeInMillis

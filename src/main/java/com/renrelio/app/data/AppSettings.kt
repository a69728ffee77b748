/*
 * Holds user settings as an immutable value with defaults.
 */
package com.renrelio.app.data

import com.renrelio.app.data.models.Source

/**
 * Defaults enable every Source, haptics and deadline alerts, leave new-job alerts off, and start
 * lastRefresh at zero.
 */
data class AppSettings(
    val themeMode: ThemeMode = ThemeMode.Light,
    val dynamicColor: Boolean = false,
    val seed: Int = 0xFF86D1EA.toInt(),
    val reduceMotion: Boolean = false,
    val haptics: Boolean = true,
    val enabledSources: Set<Source> = Source.entries.toSet(),
    val lastRefresh: Long = 0L,
    val alertNewJobs: Boolean = false,
    val followedFields: Set<String> = emptySet(),
    val alertDeadlines: Boolean = true,
)

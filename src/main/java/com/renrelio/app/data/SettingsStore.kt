/*
 * Keeps app settings in a private SharedPreferences file and exposes them as a StateFlow seeded
 * once from storage at construction. Every change goes through update, which applies the transform
 * to the flow and then writes every stored key from the new value. Reads happen only in load, so
 * later external edits to the file are not picked up. Unknown or missing stored values fall back
 * to per-field defaults.
 */
package com.renrelio.app.data

import android.content.Context
import androidx.core.content.edit
import com.renrelio.app.data.models.Source
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SettingsStore(context: Context) {
    /**
     * Must be declared before _settings, whose initializer calls load and reads prefs.
     */
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    private val _settings = MutableStateFlow(load())
    val settings: StateFlow<AppSettings> = _settings.asStateFlow()

    private fun load(): AppSettings {
        // A missing or unrecognised stored name falls back to Light.
        val theme = ThemeMode.entries.find {
            it.name == prefs.getString(KEY_THEME, null)
        } ?: ThemeMode.Light
        val dynamic = prefs.getBoolean(KEY_DYNAMIC, false) // OFF by default
        // The hex literal is a Long beyond Int range, so toInt keeps the same 32 bits as a
        // negative Int.
        val seed = prefs.getInt(KEY_SEED, 0xFF86D1EA.toInt()) // soft blue default
        val motion = prefs.getBoolean(KEY_REDUCE_MOTION, false)
        val haptics = prefs.getBoolean(KEY_HAPTICS, true)
        // If nothing is stored, every source is enabled; names that match no Source are dropped,
        // so a set holding only unknown names yields an empty set, not all sources.
        val sources = prefs.getStringSet(KEY_SOURCES, null)
            ?.mapNotNull { n -> Source.entries.find { it.name == n } }?.toSet()
            ?: Source.entries.toSet()
        val lastRefresh = prefs.getLong(KEY_LAST_REFRESH, 0L)
        val alertNew = prefs.getBoolean(KEY_ALERT_NEW, false) // OFF by default
        // Copied so the returned set is not the instance held by SharedPreferences.
        val fields = prefs.getStringSet(KEY_FOLLOWED, null)?.toSet() ?: emptySet()
        val alertDeadlines = prefs.getBoolean(KEY_ALERT_DEADLINES, true)
        return AppSettings(
            theme, dynamic, seed, motion, haptics, sources, lastRefresh,
            alertNew, fields, alertDeadlines
        )
    }

    /** Resets the appearance settings to their defaults; all other settings are kept. */
    fun resetAppearance() = update { old ->
        val d = AppSettings()
        old.copy(
            themeMode = d.themeMode,
            dynamicColor = d.dynamicColor,
            seed = d.seed,
            reduceMotion = d.reduceMotion,
            haptics = d.haptics,
        )
    }

    fun update(transform: (AppSettings) -> AppSettings) {
        _settings.update(transform)
        val s = _settings.value
        // The edit block applies asynchronously, and the whole setting set is rewritten on each
        // call, not just changed keys.
        prefs.edit {
            putString(KEY_THEME, s.themeMode.name)
            putBoolean(KEY_DYNAMIC, s.dynamicColor)
            putInt(KEY_SEED, s.seed)
            remove(KEY_LEGACY_AMOLED) // discard the legacy stored value
            putBoolean(KEY_REDUCE_MOTION, s.reduceMotion)
            putBoolean(KEY_HAPTICS, s.haptics)
            putStringSet(KEY_SOURCES, s.enabledSources.map { it.name }.toSet())
            putLong(KEY_LAST_REFRESH, s.lastRefresh)
            putBoolean(KEY_ALERT_NEW, s.alertNewJobs)
            putStringSet(KEY_FOLLOWED, s.followedFields)
            putBoolean(KEY_ALERT_DEADLINES, s.alertDeadlines)
        }
    }

    private companion object {
        /**
         * These strings are the stored key names; renaming one loses previously saved values.
         */
        private const val KEY_THEME = "theme_mode"
        private const val KEY_DYNAMIC = "dynamic_color"
        private const val KEY_SEED = "seed"
        private const val KEY_LEGACY_AMOLED = "amoled"
        private const val KEY_REDUCE_MOTION = "reduce_motion"
        private const val KEY_HAPTICS = "haptics"
        private const val KEY_SOURCES = "enabled_sources"
        private const val KEY_LAST_REFRESH = "last_refresh"
        private const val KEY_ALERT_NEW = "alert_new_jobs"
        private const val KEY_FOLLOWED = "followed_fields"
        private const val KEY_ALERT_DEADLINES = "alert_deadlines"
    }
}

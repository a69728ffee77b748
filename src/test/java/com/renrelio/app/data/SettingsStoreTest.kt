/*
 * Checks that settings and paging state written through one SettingsStore or PrefsPagingStore are
 * read back equal by a separate, newly built instance on the same Robolectric application. Each
 * read therefore comes from an instance other than the one that wrote.
 */
package com.renrelio.app.data

import com.renrelio.app.data.models.Source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.renrelio.app.AppTestRunner
import org.robolectric.RuntimeEnvironment

/** SettingsStore and PrefsPagingStore read back, through a new instance, what they saved. */
@RunWith(AppTestRunner::class)
class SettingsStoreTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test fun everySettingSurvivesRestartAndResetAppearanceKeepsTheRest() {
        val changed = AppSettings(
            ThemeMode.Dark, dynamicColor = true, seed = 0x112233, reduceMotion = true, haptics = false,
            enabledSources = setOf(Source.MVUNGI, Source.ONLINEJOBMW), lastRefresh = 1_234_567L,
            alertNewJobs = true, followedFields = setOf("ICT", "Health"), alertDeadlines = false,
        )
        // Every field is changed at once, so a field that is not saved or not read back fails the
        // equality check below.
        SettingsStore(app).update { changed }
        assertEquals(changed, SettingsStore(app).settings.value)

        SettingsStore(app).resetAppearance()
        // resetAppearance must put themeMode, dynamicColor, seed, reduceMotion and haptics back to
        // the AppSettings() defaults and leave sources, lastRefresh and the alert fields as they
        // were.
        val d = AppSettings()
        val reset = changed.copy(themeMode = d.themeMode, dynamicColor = d.dynamicColor, seed = d.seed,
            reduceMotion = d.reduceMotion, haptics = d.haptics)
        assertEquals(reset, SettingsStore(app).settings.value)

        // An empty source set must come back empty and not be replaced by some other set.
        SettingsStore(app).update { it.copy(enabledSources = emptySet()) }
        assertEquals(emptySet<Source>(), SettingsStore(app).settings.value.enabledSources)
    }

    @Test fun pagingSnapshotReadsBackEqual() {
        // Nothing has been saved yet in this test, so load gives null.
        assertNull(PrefsPagingStore(app).load())
        val saved = SavedPaging(mapOf(Source.MVUNGI to 3, Source.CAREERSMW to 12), setOf(Source.ONLINEJOBMW, Source.CAREERADMW), 1_700_000_000_123L)
        PrefsPagingStore(app).save(saved)
        assertEquals(saved, PrefsPagingStore(app).load())
    }
}

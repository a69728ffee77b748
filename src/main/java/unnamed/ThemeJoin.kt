@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import com.materialkolor.palettes.TonalPalette
import com.renrelio.app.data.AppSettings

// What AppThemeKt.kt calls that Compose offers only to composable functions, and the types it names.

/** Runs a composable lambda with the composer of the caller that is not itself composable. */
@Suppress("UNCHECKED_CAST")
fun (@Composable () -> Unit).invokeWith(composer: Composer, changed: Int) = (this as (Composer, Int) -> Unit)(composer, changed)

object SharedHelpers {
    fun composableLambda(key: Int, block: @Composable () -> Unit, composer: Composer) = block
}

object DarkThemeDetection {
    fun isSystemInDarkTheme(composer: Composer) =
        (composer.consume(LocalConfiguration).uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

/** The scheme the theme put in force, for the dark check of isDarkTheme. */
class ThemeState(val colorScheme: ColorScheme)

object MaterialLocals { @JvmField val LOCAL_THEME = staticCompositionLocalOf { ThemeState(lightColorScheme()) } }

object CompositionProviders {
    fun provide(values: Array<ProvidedValue<*>>, content: @Composable () -> Unit, composer: Composer, changed: Int) {
        composer.startProviders(values)
        content.invokeWith(composer, 0)
        composer.endProviders()
    }
}

/** Default values of AppTheme's locals: 22 the extended colours, 23 the settings. */
fun DefaultFactory(kind: Byte): () -> Any? = { if (kind == 22.toByte()) darkColors else AppSettings() }

/** AppTheme's content: the Material theme with the chosen scheme. */
fun ContentLambda(scheme: ColorScheme, settings: AppSettings, content: @Composable () -> Unit, kind: Byte): @Composable () -> Unit = {
    CompositionLocalProvider(MaterialLocals.LOCAL_THEME provides ThemeState(scheme)) { MaterialTheme(scheme, content = content) }
}

/** Re-runs AppTheme when its restart scope is invalidated. */
fun RecomposeLambda(settings: AppSettings, content: @Composable () -> Unit, changed: Int, kind: Byte): (Composer, Int) -> Unit =
    { composer, _ -> AppTheme(settings, content, composer, changed or 1) }

/** Seed palette beyond the scheme: AppTheme provides darkColors or lightColors through extendedColorsLocal. */
class ExtendedColors(
    val success: Color, val onSuccess: Color, val successContainer: Color, val onSuccessContainer: Color,
    val warning: Color, val warningContainer: Color, val onWarningContainer: Color,
)

data class ColorPreset(val name: String, val color: Color)

/**
 * The attributes AppTheme reads the mc3 scheme styles with, in its index order (the scheme's roles
 * in alphabetical order, error ones left out): the materialColor attributes that Android 14 themes
 * set from the wallpaper. Background reads the surface and surfaceTint the primary colour; a name
 * the system lacks gives 0, read as a missing colour.
 */
object SchemeAttributes {
    @JvmField val attrs: IntArray = ("Surface OnSurfaceInverse PrimaryInverse SurfaceInverse OnBackground OnPrimary " +
        "OnPrimaryContainer OnPrimaryFixed OnPrimaryFixedVariant OnSecondary OnSecondaryContainer OnSecondaryFixed " +
        "OnSecondaryFixedVariant OnSurface OnSurfaceVariant OnTertiary OnTertiaryContainer OnTertiaryFixed " +
        "OnTertiaryFixedVariant Outline OutlineVariant Primary PrimaryContainer PrimaryFixed PrimaryFixedDim Secondary " +
        "SecondaryContainer SecondaryFixed SecondaryFixedDim Surface SurfaceBright SurfaceContainer SurfaceContainerHigh " +
        "SurfaceContainerHighest SurfaceContainerLow SurfaceContainerLowest SurfaceDim Primary SurfaceVariant Tertiary " +
        "TertiaryContainer TertiaryFixed TertiaryFixedDim").split(" ")
        .map { Resources.getSystem().getIdentifier("materialColor$it", "attr", "android") }.toIntArray()
}

/** The wallpaper's tonal palettes (API 31): each tone taken from the palette of a system key colour. */
class DynamicTones(context: Context) {
    private val p = listOf(android.R.color.system_accent1_500, android.R.color.system_accent2_500,
        android.R.color.system_accent3_500, android.R.color.system_neutral1_500).map { TonalPalette.fromInt(context.getColor(it)) }
    private fun t(palette: Int, tone: Int) = Color(p[palette].tone(tone))

    val primary10 = t(0, 10); val primary20 = t(0, 20); val primary30 = t(0, 30); val primary40 = t(0, 40)
    val primary80 = t(0, 80); val primary90 = t(0, 90); val primary100 = t(0, 100)
    val secondary10 = t(1, 10); val secondary20 = t(1, 20); val secondary30 = t(1, 30); val secondary40 = t(1, 40)
    val secondary80 = t(1, 80); val secondary90 = t(1, 90); val secondary100 = t(1, 100)
    val tertiary10 = t(2, 10); val tertiary20 = t(2, 20); val tertiary30 = t(2, 30); val tertiary40 = t(2, 40)
    val tertiary80 = t(2, 80); val tertiary90 = t(2, 90); val tertiary100 = t(2, 100)
    val neutral0 = t(3, 0); val neutral4 = t(3, 4); val neutral6 = t(3, 6); val neutral10 = t(3, 10)
    val neutral12 = t(3, 12); val neutral17 = t(3, 17); val neutral20 = t(3, 20); val neutral22 = t(3, 22)
    val neutral24 = t(3, 24); val neutral30 = t(3, 30); val neutral50 = t(3, 50); val neutral60 = t(3, 60)
    val neutral80 = t(3, 80); val neutral87 = t(3, 87); val neutral90 = t(3, 90); val neutral92 = t(3, 92)
    val neutral94 = t(3, 94); val neutral95 = t(3, 95); val neutral96 = t(3, 96); val neutral98 = t(3, 98)
    val neutral100 = t(3, 100)

    companion object { fun paletteFor(context: Context) = DynamicTones(context) }
}

@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.materialkolor.PaletteStyle
import com.materialkolor.dynamicColorScheme
import com.materialkolor.palettes.TonalPalette
import com.renrelio.app.data.AppSettings

// The names AppThemeKt.kt gives Compose, material3 and materialkolor, joined to the real ones.

typealias ComposerHandle = Composer
typealias ComposerImpl = Composer
typealias ComposableContent = @Composable () -> Unit
typealias ColorSchemeData = ColorScheme
typealias CompositionLocalHandle = ProvidableCompositionLocal<Any?>
typealias ProvidedLocal = ProvidedValue<*>
typealias PaletteVariant = PaletteStyle

fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean) = shouldExecute(parametersChanged, flags)
fun Composer.endGroup(isNode: Boolean) = endReplaceGroup()
fun Composer.changedInt(value: Int) = changed(value)
fun Composer.changedBoolean(value: Boolean) = changed(value)

/** Only set: what runs when the restart scope is invalidated. */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(value) = updateScope(value)

/** Runs a composable lambda with the composer of the caller that is not itself composable. */
@Suppress("UNCHECKED_CAST")
fun ComposableContent.invokeWith(composer: Composer, changed: Int) = (this as (Composer, Int) -> Unit)(composer, changed)

object ComposerSentinels { @JvmField val EMPTY = Composer.Empty }

object Errors { fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException() }

object ColorUtil {
    fun fromInt(argb: Int) = Color(argb)
    fun fromLong(argb: Long) = Color(argb)
    fun luminance(color: Color) = color.luminance()
}

object BaseColors { val standard = Color.White }

object SharedHelpers {
    fun listOfItems(items: Array<*>) = items.toList()
    fun composableLambda(key: Int, block: ComposableContent, composer: Composer) = block
}

object AndroidCompositionLocals_androidKt { fun getLocalContext() = LocalContext }

object DarkThemeDetection {
    fun isSystemInDarkTheme(composer: Composer) =
        (composer.consume(LocalConfiguration).uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

/** The scheme the theme put in force, for the dark check of isDarkTheme. */
class ThemeState(val colorScheme: ColorScheme)

object MaterialLocals { @JvmField val LOCAL_THEME = staticCompositionLocalOf { ThemeState(lightColorScheme()) } }

object CompositionProviders {
    fun provide(values: Array<ProvidedLocal>, content: ComposableContent, composer: Composer, changed: Int) {
        composer.startProviders(values)
        content.invokeWith(composer, 0)
        composer.endProviders()
    }
}

fun CompositionLocalHandle(defaultFactory: () -> Any?, kind: Byte): CompositionLocalHandle = staticCompositionLocalOf(defaultFactory)

/** Default values of AppTheme's locals: 22 the extended colours, 23 the settings. */
fun DefaultFactory(kind: Byte): () -> Any? = { if (kind == 22.toByte()) darkColors else AppSettings() }

/** AppTheme's content: the Material theme with the chosen scheme. */
fun ContentLambda(scheme: ColorScheme, settings: AppSettings, content: ComposableContent, kind: Byte): ComposableContent = {
    CompositionLocalProvider(MaterialLocals.LOCAL_THEME provides ThemeState(scheme)) { MaterialTheme(scheme, content = content) }
}

/** Re-runs AppTheme when its restart scope is invalidated. */
fun RecomposeLambda(settings: AppSettings, content: ComposableContent, changed: Int, kind: Byte): (Composer, Int) -> Unit =
    { composer, _ -> AppTheme(settings, content, composer, changed or 1) }

/** Seed palette beyond the scheme: AppTheme provides darkColors or lightColors through extendedColorsLocal. */
class ExtendedColors(
    val success: Color, val onSuccess: Color, val successContainer: Color, val onSuccessContainer: Color,
    val warning: Color, val warningContainer: Color, val onWarningContainer: Color,
)

data class ColorPreset(val name: String, val color: Color)

/** The brand colours AppThemeKt.applyBrandColors puts in the error roles of a scheme. */
fun withAccents(scheme: ColorScheme, error: Color, onError: Color, container: Color, onContainer: Color) =
    scheme.copy(error = error, onError = onError, errorContainer = container, onErrorContainer = onContainer)

/** materialkolor's dynamicColorScheme as AppTheme calls it, defaults by mask included. */
object DynamicColorSchemeKt {
    @Suppress("UNUSED_PARAMETER")
    fun `dynamicColorScheme_N98v4SY$default`(
        seed: Color, isDark: Boolean, isAmoled: Boolean, primary: Color?, secondary: Color?, tertiary: Color?,
        neutral: Color?, neutralVariant: Color?, error: Color?, style: PaletteStyle, contrastLevel: Double,
        a: Any?, b: Any?, c: Any?, mask: Int, marker: Any?,
    ) = dynamicColorScheme(seed, isDark, isAmoled, primary, secondary, tertiary, neutral, neutralVariant, error, style, contrastLevel)
}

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

/**
 * material3's darkColorScheme and lightColorScheme as AppTheme calls them: the colours in their
 * parameter order without the error ones (light keeps error), 0L for a default, then the masks.
 */
object ColorSchemes {
    fun dark(vararg v: Any) = scheme(darkColorScheme(), v, 22..25)
    fun light(vararg v: Any) = scheme(lightColorScheme(), v, 23..25)

    private fun scheme(d: ColorScheme, v: Array<out Any>, left: IntRange): ColorScheme {
        val given = v.filter { it !is Int }.map { it as? Color ?: Color.Unspecified }.toMutableList()
        left.forEach { given.add(it, Color.Unspecified) }
        val c = with(d) {
            listOf(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
                secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
                background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface,
                inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim,
                surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant,
                secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed,
                tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant)
        }.mapIndexed { i, default -> given[i].takeOrElse { default } }
        // The constructor has surfaceDim right after surfaceBright.
        return ColorScheme(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13],
            c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28],
            c[29], c[35], c[30], c[31], c[32], c[33], c[34], c[36], c[37], c[38], c[39], c[40], c[41], c[42], c[43],
            c[44], c[45], c[46], c[47])
    }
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

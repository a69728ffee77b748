/*
 * Builds the app's Material 3 theme from AppSettings and passes it to composed content, along with
 * extra brand colours and the settings themselves. AppTheme first resolves dark or light from the
 * theme mode, then picks a colour scheme. With dynamicColor on Android 12 or later it reads system
 * colours: from styled attributes on Android 14 and later, or from a tonal palette before that.
 * Otherwise it builds a scheme from the saved seed colour and keeps it between recompositions.
 * Every path ends in applyBrandColors, which replaces the error colours, while the presets list
 * supplies seed choices and isDarkTheme infers darkness from whatever scheme is in effect.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import com.renrelio.app.R
import com.renrelio.app.data.AppSettings
import com.renrelio.app.data.ThemeMode
import com.materialkolor.PaletteStyle
import com.materialkolor.dynamicColorScheme

/**
 * Infers darkness from the provided theme rather than from settings: a background luminance below
 * one half counts as dark, so a black background (luminance 0) gives true and a white one
 * (luminance 1) gives false. It follows dynamic and seeded schemes alike, because it reads
 * whichever scheme the nearest provider supplies.
 */
fun isDarkTheme(composer: Composer): Boolean {
    return composer.consume(MaterialLocals.LOCAL_THEME).colorScheme.background.luminance() < 0.5f
}

/**
 * Six named seed choices. EventHandler kind 1 turns a preset into a settings copy whose seed is
 * the preset colour as an ARGB Int, which the seeded branch of AppTheme turns back into a Color.
 */
@JvmField
val presets: List<*> = listOf(ColorPreset("Lake", Color(4287025642L)),
        ColorPreset("Nyika", Color(4286764487L)), ColorPreset("Mulanje", Color(4289124762L)),
        ColorPreset("Kwacha", Color(4293443948L)), ColorPreset("Sunset", Color(4294944667L)),
        ColorPreset("Jacaranda", Color(4292328444L)))

/**
 * Colours outside ColorScheme for dark mode. AppTheme provides this or lightColors through
 * extendedColorsLocal according to the resolved dark flag. The arguments are positional, so each
 * position must keep the same role as in lightColors.
 */
@JvmField
val darkColors: ExtendedColors = ExtendedColors(Color(4285520282L), Color(4278204700L),
        Color(4279128368L), Color(4288411322L), Color(4294948971L),
        Color(4284234240L), Color(4294958520L))

/**
 * Light-mode counterpart of darkColors, with the same seven constructor positions.
 */
@JvmField
val lightColors: ExtendedColors = ExtendedColors(Color(4279990854L), Color.White,
        Color(4290048456L), Color(4278198542L), Color(4288305920L),
        Color(4294958520L), Color(4281210112L))

/**
 * A static local, so providing a different value recomposes everything under the provider, not
 * just its readers; AppTheme swaps it only when the dark flag flips. Readers outside any provider
 * get whatever DefaultFactory produces.
 */
@JvmField
val extendedColorsLocal: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(DefaultFactory(22.toByte()))

/**
 * Lets descendants read the current AppSettings without passing them down. AppTheme provides the
 * exact instance it received, so a new settings object recomposes the whole subtree below it.
 */
@JvmField
val settingsLocal: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(DefaultFactory(23.toByte()))

/**
 * Written with the Composer passed explicitly: the caller also passes a bitmask saying what it
 * already knows about each argument, and the body is skipped when nothing changed. A LocalContext
 * must be in scope, because the dynamic branch reads the context's theme and palette.
 */
fun AppTheme(settings: AppSettings, content: @Composable () -> Unit, composer: Composer, changed: Int) {
    // The restart group lets Compose rerun just this function later. It must be closed by
    // endRestartGroup on both the executing path and the skipping path.
    composer.startRestartGroup(1398273460)
    var dirty: Int
    // Settings uses the two bits under mask 6. When they are zero the caller knows nothing, so the
    // composer compares settings itself: by equality, or by instance when bit 8 is set. The result
    // records 4 for changed or 2 for the same.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.changed(settings) else composer.changedInstance(settings)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Content uses the next two bits (mask 0x30) in the same way: 32 means a new lambda instance,
    // 16 means the same one.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    // Example with changed = 0: unchanged settings and content give dirty = 2 or 16 = 18, and 18
    // and 0x13 is 18, so the body is skipped unless the low bit asks the composer to run anyway. A
    // new settings object gives dirty = 4 or 16 = 20, and 20 and 0x13 is 16, so the body runs.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val themeMode = settings.themeMode
        val darkTheme: Boolean
        // System defers to the platform's dark setting, while Dark and Light fix the flag. Each
        // branch opens and closes its own replace group under a distinct key, so the composer's
        // slot layout stays consistent when the mode moves between branches.
        when (themeMode) {
            ThemeMode.System -> {
                composer.startReplaceGroup(-583963799)
                darkTheme = DarkThemeDetection.isSystemInDarkTheme(composer)
                composer.endReplaceGroup()
            }
            ThemeMode.Dark -> {
                composer.startReplaceGroup(-922960265)
                composer.endReplaceGroup()
                darkTheme = true
            }
            ThemeMode.Light -> {
                composer.startReplaceGroup(-922928484)
                composer.endReplaceGroup()
                darkTheme = false
            }
            else -> {
                composer.startReplaceGroup(-583965465)
                composer.endReplaceGroup()
                // Any other mode throws, so nothing below runs.
                throw NoWhenBranchMatchedException()
            }
        }
        // The Android context supplies the theme attributes and the tonal palette used by the
        // dynamic branch.
        val context = composer.consume(LocalContext)
        val colorScheme: ColorScheme
        // Dynamic colour needs both the setting and Android 12 (API S) or later. If either is
        // missing the seeded scheme is used, so dynamicColor on an older device falls back to the
        // seed without notice.
        if (settings.dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // An empty group still marks which branch ran, keeping it apart from the seeded
            // branch's group, which holds a remembered value.
            composer.startReplaceGroup(-922737767)
            composer.endReplaceGroup()
            // The getColor indices below are positions in this attribute list; an index only makes
            // sense against this list's order.
            val attrs = SchemeAttributes.attrs
            // There are four sources in all: dark or light, each taken from theme attributes on
            // Android 14 (UPSIDE_DOWN_CAKE) and later, or from a tonal palette before that.
            val dynamicScheme = if (darkTheme) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // context.theme is declared nullable, so a fresh theme from the context's
                    // resources stands in when it is absent.
                    val theme: Resources.Theme? = context.theme
                    // Resolves the attribute list against the dark scheme style. Each getColor has
                    // 0 as its default, so an attribute the style does not define becomes
                    // Color(0), which is fully transparent.
                    val array: TypedArray = (theme ?: context.resources.newTheme())
                            .obtainStyledAttributes(R.style.mc3_dark_scheme, attrs)
                    try {
                        // Each slot is read from its own attribute position. Reordering
                        // SchemeAttributes.attrs would silently swap colours, because getColor
                        // does not check which attribute sits at an index.
                        darkColorScheme(
                                primary = Color(array.getColor(21, 0)),
                                onPrimary = Color(array.getColor(5, 0)),
                                primaryContainer = Color(array.getColor(22, 0)),
                                onPrimaryContainer = Color(array.getColor(6, 0)),
                                inversePrimary = Color(array.getColor(2, 0)),
                                secondary = Color(array.getColor(25, 0)),
                                onSecondary = Color(array.getColor(9, 0)),
                                secondaryContainer = Color(array.getColor(26, 0)),
                                onSecondaryContainer = Color(array.getColor(10, 0)),
                                tertiary = Color(array.getColor(39, 0)),
                                onTertiary = Color(array.getColor(15, 0)),
                                tertiaryContainer = Color(array.getColor(40, 0)),
                                onTertiaryContainer = Color(array.getColor(16, 0)),
                                background = Color(array.getColor(0, 0)),
                                onBackground = Color(array.getColor(4, 0)),
                                surface = Color(array.getColor(29, 0)),
                                onSurface = Color(array.getColor(13, 0)),
                                surfaceVariant = Color(array.getColor(38, 0)),
                                onSurfaceVariant = Color(array.getColor(14, 0)),
                                surfaceTint = Color(array.getColor(37, 0)),
                                inverseSurface = Color(array.getColor(3, 0)),
                                inverseOnSurface = Color(array.getColor(1, 0)),
                                outline = Color(array.getColor(19, 0)),
                                outlineVariant = Color(array.getColor(20, 0)),
                                surfaceBright = Color(array.getColor(30, 0)),
                                surfaceContainer = Color(array.getColor(31, 0)),
                                surfaceContainerHigh = Color(array.getColor(32, 0)),
                                surfaceContainerHighest = Color(array.getColor(33, 0)),
                                surfaceContainerLow = Color(array.getColor(34, 0)),
                                surfaceContainerLowest = Color(array.getColor(35, 0)),
                                surfaceDim = Color(array.getColor(36, 0)),
                                primaryFixed = Color(array.getColor(23, 0)),
                                primaryFixedDim = Color(array.getColor(24, 0)),
                                onPrimaryFixed = Color(array.getColor(7, 0)),
                                onPrimaryFixedVariant = Color(array.getColor(8, 0)),
                                secondaryFixed = Color(array.getColor(27, 0)),
                                secondaryFixedDim = Color(array.getColor(28, 0)),
                                onSecondaryFixed = Color(array.getColor(11, 0)),
                                onSecondaryFixedVariant = Color(array.getColor(12, 0)),
                                tertiaryFixed = Color(array.getColor(41, 0)),
                                tertiaryFixedDim = Color(array.getColor(42, 0)),
                                onTertiaryFixed = Color(array.getColor(17, 0)),
                                onTertiaryFixedVariant = Color(array.getColor(18, 0)),
                        )
                    } finally {
                        // Recycling in finally releases the TypedArray even if a getColor or
                        // darkColorScheme call throws; the array must not be read after this.
                        array.recycle()
                    }
                } else {
                    // Before Android 14 the colours come from a palette of numbered tones. The
                    // dark scheme uses high tones for accents and low tones for surfaces, for
                    // example primary at tone 80 with onPrimary at 20, and background at 6.
                    val palette = DynamicTones.paletteFor(context)
                    val primary80 = palette.primary80
                    val primary20 = palette.primary20
                    val primary30 = palette.primary30
                    val primary90 = palette.primary90
                    val primary40 = palette.primary40
                    val secondary80 = palette.secondary80
                    val secondary20 = palette.secondary20
                    val secondary30 = palette.secondary30
                    val secondary90 = palette.secondary90
                    val tertiary80 = palette.tertiary80
                    val tertiary20 = palette.tertiary20
                    val tertiary30 = palette.tertiary30
                    val tertiary90 = palette.tertiary90
                    val neutral6 = palette.neutral6
                    val neutral90 = palette.neutral90
                    val neutral30 = palette.neutral30
                    // Surface containers rise in tone from Lowest at 4 through Low 10, default 12
                    // and High 17 to Highest 22, with surfaceBright at 24 and surfaceDim equal to
                    // the background at 6. Each accent's fixed colours reuse its tones 90, 80, 10
                    // and 30.
                    darkColorScheme(primary = primary80, onPrimary = primary20, primaryContainer = primary30,
                            onPrimaryContainer = primary90, inversePrimary = primary40, secondary = secondary80,
                            onSecondary = secondary20, secondaryContainer = secondary30, onSecondaryContainer = secondary90,
                            tertiary = tertiary80, onTertiary = tertiary20, tertiaryContainer = tertiary30,
                            onTertiaryContainer = tertiary90, background = neutral6, onBackground = neutral90,
                            surface = neutral6, onSurface = neutral90, surfaceVariant = neutral30,
                            onSurfaceVariant = palette.neutral80, surfaceTint = primary80, inverseSurface = neutral90,
                            inverseOnSurface = palette.neutral20, outline = palette.neutral60, outlineVariant = neutral30,
                            scrim = palette.neutral0, surfaceBright = palette.neutral24,
                            surfaceContainer = palette.neutral12, surfaceContainerHigh = palette.neutral17,
                            surfaceContainerHighest = palette.neutral22, surfaceContainerLow = palette.neutral10,
                            surfaceContainerLowest = palette.neutral4, surfaceDim = neutral6, primaryFixed = primary90,
                            primaryFixedDim = primary80, onPrimaryFixed = palette.primary10,
                            onPrimaryFixedVariant = primary30, secondaryFixed = secondary90,
                            secondaryFixedDim = secondary80, onSecondaryFixed = palette.secondary10,
                            onSecondaryFixedVariant = secondary30, tertiaryFixed = tertiary90,
                            tertiaryFixedDim = tertiary80, onTertiaryFixed = palette.tertiary10,
                            onTertiaryFixedVariant = tertiary30)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Light counterpart of the dark attribute read, resolved against the light scheme
                // style with the same indices and the same zero default.
                val theme: Resources.Theme? = context.theme
                val array: TypedArray = (theme ?: context.resources.newTheme())
                        .obtainStyledAttributes(R.style.mc3_light_scheme, attrs)
                try {
                    lightColorScheme(
                            primary = Color(array.getColor(21, 0)),
                            onPrimary = Color(array.getColor(5, 0)),
                            primaryContainer = Color(array.getColor(22, 0)),
                            onPrimaryContainer = Color(array.getColor(6, 0)),
                            inversePrimary = Color(array.getColor(2, 0)),
                            secondary = Color(array.getColor(25, 0)),
                            onSecondary = Color(array.getColor(9, 0)),
                            secondaryContainer = Color(array.getColor(26, 0)),
                            onSecondaryContainer = Color(array.getColor(10, 0)),
                            tertiary = Color(array.getColor(39, 0)),
                            onTertiary = Color(array.getColor(15, 0)),
                            tertiaryContainer = Color(array.getColor(40, 0)),
                            onTertiaryContainer = Color(array.getColor(16, 0)),
                            background = Color(array.getColor(0, 0)),
                            onBackground = Color(array.getColor(4, 0)),
                            surface = Color(array.getColor(29, 0)),
                            onSurface = Color(array.getColor(13, 0)),
                            surfaceVariant = Color(array.getColor(38, 0)),
                            onSurfaceVariant = Color(array.getColor(14, 0)),
                            surfaceTint = Color(array.getColor(37, 0)),
                            inverseSurface = Color(array.getColor(3, 0)),
                            inverseOnSurface = Color(array.getColor(1, 0)),
                            outline = Color(array.getColor(19, 0)),
                            outlineVariant = Color(array.getColor(20, 0)),
                            surfaceBright = Color(array.getColor(30, 0)),
                            surfaceContainer = Color(array.getColor(31, 0)),
                            surfaceContainerHigh = Color(array.getColor(32, 0)),
                            surfaceContainerHighest = Color(array.getColor(33, 0)),
                            surfaceContainerLow = Color(array.getColor(34, 0)),
                            surfaceContainerLowest = Color(array.getColor(35, 0)),
                            surfaceDim = Color(array.getColor(36, 0)),
                            primaryFixed = Color(array.getColor(23, 0)),
                            primaryFixedDim = Color(array.getColor(24, 0)),
                            onPrimaryFixed = Color(array.getColor(7, 0)),
                            onPrimaryFixedVariant = Color(array.getColor(8, 0)),
                            secondaryFixed = Color(array.getColor(27, 0)),
                            secondaryFixedDim = Color(array.getColor(28, 0)),
                            onSecondaryFixed = Color(array.getColor(11, 0)),
                            onSecondaryFixedVariant = Color(array.getColor(12, 0)),
                            tertiaryFixed = Color(array.getColor(41, 0)),
                            tertiaryFixedDim = Color(array.getColor(42, 0)),
                            onTertiaryFixed = Color(array.getColor(17, 0)),
                            onTertiaryFixedVariant = Color(array.getColor(18, 0)),
                    )
                } finally {
                    // As in the dark branch, the array is released whatever happens while the
                    // scheme is built.
                    array.recycle()
                }
            } else {
                // The light tones mirror the dark ones: accents at tone 40 with on-colours at 100,
                // containers at 90 with their text at 10, and surfaces at 98 with onSurface at 10.
                val palette = DynamicTones.paletteFor(context)
                val primary40 = palette.primary40
                val primary100 = palette.primary100
                val primary90 = palette.primary90
                val primary10 = palette.primary10
                val primary80 = palette.primary80
                val secondary40 = palette.secondary40
                val secondary100 = palette.secondary100
                val secondary90 = palette.secondary90
                val secondary10 = palette.secondary10
                val tertiary40 = palette.tertiary40
                val tertiary100 = palette.tertiary100
                val tertiary90 = palette.tertiary90
                val tertiary10 = palette.tertiary10
                val neutral98 = palette.neutral98
                val neutral10 = palette.neutral10
                val neutral90 = palette.neutral90
                val neutral30 = palette.neutral30
                val neutral20 = palette.neutral20
                val neutral95 = palette.neutral95
                val neutral50 = palette.neutral50
                val neutral80 = palette.neutral80
                val neutral0 = palette.neutral0
                val neutral87 = palette.neutral87
                // Here the containers fall in tone as they rise: Lowest 100, Low 96, default 94,
                // High 92 and Highest 90, with surfaceDim at 87 and surfaceBright equal to the
                // background at 98.
                lightColorScheme(primary = primary40, onPrimary = primary100, primaryContainer = primary90,
                        onPrimaryContainer = primary10, inversePrimary = primary80, secondary = secondary40,
                        onSecondary = secondary100, secondaryContainer = secondary90, onSecondaryContainer = secondary10,
                        tertiary = tertiary40, onTertiary = tertiary100, tertiaryContainer = tertiary90,
                        onTertiaryContainer = tertiary10, background = neutral98, onBackground = neutral10,
                        surface = neutral98, onSurface = neutral10, surfaceVariant = neutral90,
                        onSurfaceVariant = neutral30, surfaceTint = primary40, inverseSurface = neutral20,
                        inverseOnSurface = neutral95, outline = neutral50, outlineVariant = neutral80, scrim = neutral0,
                        surfaceBright = neutral98, surfaceContainer = palette.neutral94,
                        surfaceContainerHigh = palette.neutral92, surfaceContainerHighest = neutral90,
                        surfaceContainerLow = palette.neutral96, surfaceContainerLowest = palette.neutral100,
                        surfaceDim = neutral87, primaryFixed = primary90, primaryFixedDim = primary80,
                        onPrimaryFixed = primary10, onPrimaryFixedVariant = palette.primary30, secondaryFixed = secondary90,
                        secondaryFixedDim = palette.secondary80, onSecondaryFixed = secondary10,
                        onSecondaryFixedVariant = palette.secondary30, tertiaryFixed = tertiary90,
                        tertiaryFixedDim = palette.tertiary80, onTertiaryFixed = tertiary10,
                        onTertiaryFixedVariant = palette.tertiary30)
            }
            // Unlike the seeded scheme, the dynamic scheme is rebuilt on every execution of this
            // body. It gets the same error-colour override.
            colorScheme = dynamicScheme.applyBrandColors(darkTheme)
        } else {
            // This group holds the remembered scheme, so the cached value is discarded when the
            // branch switches to dynamic colour.
            composer.startReplaceGroup(-922610574)
            // The non-short-circuit or makes both changed calls run and record their current
            // values. With ||, a changed seed would skip recording the dark flag, and the flag's
            // next comparison would be against a stale value.
            val invalid = composer.changed(settings.seed) or composer.changed(darkTheme)
            var remembered = composer.rememberedValue()
            // The seeded scheme is only rebuilt when the seed or the dark flag changes
            if (invalid || remembered === Composer.Empty) {
                // Builds the scheme from the seed, stored as an ARGB Int, with the Vibrant palette
                // style. The cached result has already been passed through applyBrandColors.
                remembered = dynamicColorScheme(Color(settings.seed), darkTheme, false, null, null, null, null, null,
                        null, PaletteStyle.Vibrant, 0.0).applyBrandColors(darkTheme)
                composer.updateRememberedValue(remembered)
            }
            // The cast holds because, within this group, this slot is only ever written with a
            // ColorScheme.
            colorScheme = remembered as ColorScheme
            composer.endReplaceGroup()
        }
        // Extended colours follow the flag resolved here, not isDarkTheme, so they stay in step
        // with the chosen mode.
        val extendedColors = if (darkTheme) darkColors else lightColors
        // Provides both locals to the content at once. The content is wrapped, together with the
        // scheme, settings and original content, in a ContentLambda under a fixed key.
        CompositionProviders.provide(arrayOf<ProvidedValue<*>>(extendedColorsLocal.provides(extendedColors), settingsLocal.provides(settings)),
                SharedHelpers.composableLambda(-1601718028, ContentLambda(colorScheme, settings, content, 14.toByte()), composer),
                composer, 48)
    } else {
        // Skipping still moves past this group's slots so the composer stays in step; the previous
        // scheme and providers stay in effect.
        composer.skipToGroupEnd()
    }
    // A non-null scope means this call can be restarted. The registered RecomposeLambda reruns
    // AppTheme with the same settings and content and the original changed mask, not the computed
    // dirty value.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(RecomposeLambda(settings, content, changed, 15.toByte()))
    }
}

// Overrides a few scheme colours with the app's brand colours
fun ColorScheme.applyBrandColors(isDark: Boolean): ColorScheme {
    // Both branches override the same four slots, with separate values for
    // dark and light.
    if (isDark) {
        return copy(error = Color(4293042330L), onError = Color(4283044880L),
                errorContainer = Color(4284230181L), onErrorContainer = Color(4294957781L))
    }
    // Reached only in light mode; copy leaves every other colour of the receiving scheme as it
    // was.
    return copy(error = Color(4288432707L), onError = Color(4294967295L),
            errorContainer = Color(4294434522L), onErrorContainer = Color(4281995276L))
}

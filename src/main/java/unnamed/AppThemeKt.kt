@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import com.renrelio.app.R
import com.renrelio.app.data.AppSettings
import com.renrelio.app.data.ThemeMode

/**
 * Darkness is judged from the current scheme's background (luminance below 0.5), not from the
 * settings, so dynamic and seeded schemes are covered too.
 */
fun isDarkTheme(composer: ComposerHandle): Boolean {
    val local = MaterialLocals.LOCAL_THEME
    return ColorUtil.luminance(((composer as ComposerImpl).consume(local) as ThemeState).colorScheme.background) < 0.5f
}

/**
 * Named seed colours. Choosing one stores its ARGB int as the settings seed.
 */
@JvmField
val presets: List<*> = SharedHelpers.listOfItems(arrayOf(ColorPreset("Lake", ColorUtil.fromLong(4287025642L)),
        ColorPreset("Nyika", ColorUtil.fromLong(4286764487L)), ColorPreset("Mulanje", ColorUtil.fromLong(4289124762L)),
        ColorPreset("Kwacha", ColorUtil.fromLong(4293443948L)), ColorPreset("Sunset", ColorUtil.fromLong(4294944667L)),
        ColorPreset("Jacaranda", ColorUtil.fromLong(4292328444L))))

/**
 * Colours kept outside the scheme. AppTheme picks this set or lightColors by the resolved dark
 * flag and provides it through extendedColorsLocal.
 */
@JvmField
val darkColors: ExtendedColors = ExtendedColors(ColorUtil.fromLong(4285520282L), ColorUtil.fromLong(4278204700L),
        ColorUtil.fromLong(4279128368L), ColorUtil.fromLong(4288411322L), ColorUtil.fromLong(4294948971L),
        ColorUtil.fromLong(4284234240L), ColorUtil.fromLong(4294958520L))

@JvmField
val lightColors: ExtendedColors = ExtendedColors(ColorUtil.fromLong(4279990854L), BaseColors.standard,
        ColorUtil.fromLong(4290048456L), ColorUtil.fromLong(4278198542L), ColorUtil.fromLong(4288305920L),
        ColorUtil.fromLong(4294958520L), ColorUtil.fromLong(4281210112L))

@JvmField
val extendedColorsLocal: CompositionLocalHandle = CompositionLocalHandle(DefaultFactory(22.toByte()), 1.toByte())

@JvmField
val settingsLocal: CompositionLocalHandle = CompositionLocalHandle(DefaultFactory(23.toByte()), 1.toByte())

/**
 * Resolves the dark flag from themeMode and builds a scheme from wallpaper colours (API 31+ with
 * dynamicColor) or from the seed. It then provides that scheme, the extended colours and the
 * settings to content.
 */
fun AppTheme(settings: AppSettings, content: ComposableContent, composer: ComposerHandle, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1398273460)
    var dirty: Int
    // The bits in mask 6 carry the caller's knowledge about settings. When they are zero, settings
    // are compared here: 4 means changed and 2 means unchanged. Bit 8 selects instance comparison
    // instead of equals.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composerImpl.changed(settings) else composerImpl.changedInstance(settings)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Same rule for content in mask 0x30: 32 means changed and 16 means unchanged.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
    }
    // The body is skipped only when both inputs are unchanged (bits 2 and 16 set) and bit 1 does
    // not force a run.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val themeMode = settings.themeMode
        val darkTheme: Boolean
        when (themeMode) {
            ThemeMode.System -> {
                // Each mode branch opens its own replace group with a distinct key, so switching
                // mode does not reuse another branch's slots.
                composerImpl.startReplaceGroup(-583963799)
                darkTheme = DarkThemeDetection.isSystemInDarkTheme(composerImpl)
                composerImpl.endGroup(false)
            }
            ThemeMode.Dark -> {
                composerImpl.startReplaceGroup(-922960265)
                composerImpl.endGroup(false)
                darkTheme = true
            }
            ThemeMode.Light -> {
                composerImpl.startReplaceGroup(-922928484)
                composerImpl.endGroup(false)
                darkTheme = false
            }
            else -> {
                composerImpl.startReplaceGroup(-583965465)
                composerImpl.endGroup(false)
                // Any other mode leaves through this call and return, so nothing below runs.
                Errors.noWhenBranchMatched()
                return
            }
        }
        val context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context
        val colorScheme: ColorSchemeData
        // Wallpaper colours exist only from API 31. Otherwise, or with dynamicColor off, the
        // seeded scheme is used.
        if (settings.dynamicColor && Build.VERSION.SDK_INT >= 31) {
            composerImpl.startReplaceGroup(-922737767)
            composerImpl.endGroup(false)
            val attrs = SchemeAttributes.attrs
            val dynamicScheme = if (darkTheme) {
                // From API 34 the scheme is read from theme attributes. On API 31 to 33 it is
                // built from the device tonal palette.
                if (Build.VERSION.SDK_INT >= 34) {
                    val theme: Resources.Theme? = context.theme
                    // A null context theme is replaced by a new theme from the resources, so the
                    // attributes still resolve.
                    val array: TypedArray = (theme ?: context.resources.newTheme())
                            .obtainStyledAttributes(R.style.mc3_dark_scheme, attrs)
                    // Each index refers to a position in SchemeAttributes.attrs, and a missing
                    // colour reads as 0. Reordering attrs changes every colour read here.
                    try {
                        val color21 = ColorUtil.fromInt(array.getColor(21, 0))
                        val color5 = ColorUtil.fromInt(array.getColor(5, 0))
                        val color22 = ColorUtil.fromInt(array.getColor(22, 0))
                        val color6 = ColorUtil.fromInt(array.getColor(6, 0))
                        val color2 = ColorUtil.fromInt(array.getColor(2, 0))
                        val color25 = ColorUtil.fromInt(array.getColor(25, 0))
                        val color9 = ColorUtil.fromInt(array.getColor(9, 0))
                        val color26 = ColorUtil.fromInt(array.getColor(26, 0))
                        val color10 = ColorUtil.fromInt(array.getColor(10, 0))
                        val color39 = ColorUtil.fromInt(array.getColor(39, 0))
                        val color15 = ColorUtil.fromInt(array.getColor(15, 0))
                        val color40 = ColorUtil.fromInt(array.getColor(40, 0))
                        val color16 = ColorUtil.fromInt(array.getColor(16, 0))
                        val color0 = ColorUtil.fromInt(array.getColor(0, 0))
                        val color4 = ColorUtil.fromInt(array.getColor(4, 0))
                        val color29 = ColorUtil.fromInt(array.getColor(29, 0))
                        val color13 = ColorUtil.fromInt(array.getColor(13, 0))
                        val color38 = ColorUtil.fromInt(array.getColor(38, 0))
                        val color14 = ColorUtil.fromInt(array.getColor(14, 0))
                        val color3 = ColorUtil.fromInt(array.getColor(3, 0))
                        val color1 = ColorUtil.fromInt(array.getColor(1, 0))
                        val color19 = ColorUtil.fromInt(array.getColor(19, 0))
                        val color20 = ColorUtil.fromInt(array.getColor(20, 0))
                        val color30 = ColorUtil.fromInt(array.getColor(30, 0))
                        val color36 = ColorUtil.fromInt(array.getColor(36, 0))
                        val color31 = ColorUtil.fromInt(array.getColor(31, 0))
                        val color32 = ColorUtil.fromInt(array.getColor(32, 0))
                        val color33 = ColorUtil.fromInt(array.getColor(33, 0))
                        val color34 = ColorUtil.fromInt(array.getColor(34, 0))
                        val color35 = ColorUtil.fromInt(array.getColor(35, 0))
                        ColorSchemes.dark(color21, color5, color22, color6, color2, color25, color9, color26, color10,
                                color39, color15, color40, color16, color0, color4, color29, color13, color38, color14,
                                ColorUtil.fromInt(array.getColor(37, 0)), color3, color1, color19, color20, 0L, color30,
                                color31, color32, color33, color34, color35, color36,
                                ColorUtil.fromInt(array.getColor(23, 0)), ColorUtil.fromInt(array.getColor(24, 0)),
                                ColorUtil.fromInt(array.getColor(7, 0)), ColorUtil.fromInt(array.getColor(8, 0)),
                                ColorUtil.fromInt(array.getColor(27, 0)), ColorUtil.fromInt(array.getColor(28, 0)),
                                ColorUtil.fromInt(array.getColor(11, 0)), ColorUtil.fromInt(array.getColor(12, 0)),
                                ColorUtil.fromInt(array.getColor(41, 0)), ColorUtil.fromInt(array.getColor(42, 0)),
                                ColorUtil.fromInt(array.getColor(17, 0)), ColorUtil.fromInt(array.getColor(18, 0)),
                                331350016)
                    } finally {
                        // Recycled in finally so the array is returned even when a read throws.
                        array.recycle()
                    }
                } else {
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
                    ColorSchemes.dark(primary80, primary20, primary30, primary90, primary40, secondary80, secondary20,
                            secondary30, secondary90, tertiary80, tertiary20, tertiary30, tertiary90, neutral6,
                            neutral90, neutral6, neutral90, neutral30, palette.neutral80, primary80, neutral90,
                            palette.neutral20, palette.neutral60, neutral30, palette.neutral0, palette.neutral24,
                            palette.neutral12, palette.neutral17, palette.neutral22, palette.neutral10,
                            palette.neutral4, neutral6, primary90, primary80, palette.primary10, primary30,
                            secondary90, secondary80, palette.secondary10, secondary30, tertiary90, tertiary80,
                            palette.tertiary10, tertiary30, 62914560)
                }
            } else if (Build.VERSION.SDK_INT >= 34) {
                val theme: Resources.Theme? = context.theme
                val array: TypedArray = (theme ?: context.resources.newTheme())
                        .obtainStyledAttributes(R.style.mc3_light_scheme, attrs)
                try {
                    val color21 = ColorUtil.fromInt(array.getColor(21, 0))
                    val color5 = ColorUtil.fromInt(array.getColor(5, 0))
                    val color22 = ColorUtil.fromInt(array.getColor(22, 0))
                    val color6 = ColorUtil.fromInt(array.getColor(6, 0))
                    val color2 = ColorUtil.fromInt(array.getColor(2, 0))
                    val color25 = ColorUtil.fromInt(array.getColor(25, 0))
                    val color9 = ColorUtil.fromInt(array.getColor(9, 0))
                    val color26 = ColorUtil.fromInt(array.getColor(26, 0))
                    val color10 = ColorUtil.fromInt(array.getColor(10, 0))
                    val color39 = ColorUtil.fromInt(array.getColor(39, 0))
                    val color15 = ColorUtil.fromInt(array.getColor(15, 0))
                    val color40 = ColorUtil.fromInt(array.getColor(40, 0))
                    val color16 = ColorUtil.fromInt(array.getColor(16, 0))
                    val color0 = ColorUtil.fromInt(array.getColor(0, 0))
                    val color4 = ColorUtil.fromInt(array.getColor(4, 0))
                    val color29 = ColorUtil.fromInt(array.getColor(29, 0))
                    val color13 = ColorUtil.fromInt(array.getColor(13, 0))
                    val color38 = ColorUtil.fromInt(array.getColor(38, 0))
                    val color14 = ColorUtil.fromInt(array.getColor(14, 0))
                    val color3 = ColorUtil.fromInt(array.getColor(3, 0))
                    val color1 = ColorUtil.fromInt(array.getColor(1, 0))
                    val color19 = ColorUtil.fromInt(array.getColor(19, 0))
                    val color20 = ColorUtil.fromInt(array.getColor(20, 0))
                    val color30 = ColorUtil.fromInt(array.getColor(30, 0))
                    val color36 = ColorUtil.fromInt(array.getColor(36, 0))
                    val color31 = ColorUtil.fromInt(array.getColor(31, 0))
                    val color32 = ColorUtil.fromInt(array.getColor(32, 0))
                    val color33 = ColorUtil.fromInt(array.getColor(33, 0))
                    val color34 = ColorUtil.fromInt(array.getColor(34, 0))
                    val color35 = ColorUtil.fromInt(array.getColor(35, 0))
                    ColorSchemes.light(color21, color5, color22, color6, color2, color25, color9, color26, color10,
                            color39, color15, color40, color16, color0, color4, color29, color13, color38, color14,
                            ColorUtil.fromInt(array.getColor(37, 0)), color3, color1, 0L, color19, color20, 0L, color30,
                            color31, color32, color33, color34, color35, color36,
                            ColorUtil.fromInt(array.getColor(23, 0)), ColorUtil.fromInt(array.getColor(24, 0)),
                            ColorUtil.fromInt(array.getColor(7, 0)), ColorUtil.fromInt(array.getColor(8, 0)),
                            ColorUtil.fromInt(array.getColor(27, 0)), ColorUtil.fromInt(array.getColor(28, 0)),
                            ColorUtil.fromInt(array.getColor(11, 0)), ColorUtil.fromInt(array.getColor(12, 0)),
                            ColorUtil.fromInt(array.getColor(41, 0)), ColorUtil.fromInt(array.getColor(42, 0)),
                            ColorUtil.fromInt(array.getColor(17, 0)), ColorUtil.fromInt(array.getColor(18, 0)),
                            331350016, 0)
                } finally {
                    // Recycled in finally for the same reason as the dark branch.
                    array.recycle()
                }
            } else {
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
                ColorSchemes.light(primary40, primary100, primary90, primary10, primary80, secondary40, secondary100,
                        secondary90, secondary10, tertiary40, tertiary100, tertiary90, tertiary10, neutral98,
                        neutral10, neutral98, neutral10, neutral90, neutral30, primary40, neutral20, neutral95, 0L,
                        neutral50, neutral80, neutral0, neutral98, palette.neutral94, palette.neutral92, neutral90,
                        palette.neutral96, palette.neutral100, neutral87, primary90, primary80, primary10,
                        palette.primary30, secondary90, palette.secondary80, secondary10, palette.secondary30,
                        tertiary90, palette.tertiary80, tertiary10, palette.tertiary30, 62914560, 0)
            }
            // Brand colours are applied after the dynamic scheme is built, so for those roles they
            // win over the wallpaper colours.
            colorScheme = dynamicScheme.applyBrandColors(darkTheme)
        } else {
            composerImpl.startReplaceGroup(-922610574)
            // Uses or rather than || so both changed calls run and record their values on every
            // composition. Short-circuiting would leave the dark flag unrecorded whenever the seed
            // changed.
            val invalid = composerImpl.changedInt(settings.seed) or composerImpl.changedBoolean(darkTheme)
            var remembered = composerImpl.rememberedValue()
            // The seeded scheme is only rebuilt when the seed or the dark flag changes
            if (invalid || remembered === ComposerSentinels.EMPTY) {
                // The seed is the ARGB int stored in the settings. The scheme is built with the
                // Vibrant palette variant, and brand colours are then applied, as on the dynamic
                // path.
                remembered = DynamicColorSchemeKt.`dynamicColorScheme_N98v4SY$default`(ColorUtil.fromInt(settings.seed),
                        darkTheme, false, null, null, null, null, null, null, PaletteVariant.Vibrant, 0.0, null, null,
                        null, 15864, null).applyBrandColors(darkTheme)
                composerImpl.updateRememberedValue(remembered)
            }
            colorScheme = remembered as ColorSchemeData
            composerImpl.endGroup(false)
        }
        // Extended colours follow the resolved dark flag, whichever way the scheme was built.
        val extendedColors = if (darkTheme) darkColors else lightColors
        // content runs inside this lambda with the chosen scheme, under both provided locals.
        CompositionProviders.provide(arrayOf<ProvidedLocal>(extendedColorsLocal.provides(extendedColors), settingsLocal.provides(settings)),
                SharedHelpers.composableLambda(-1601718028, ContentLambda(colorScheme, settings, content, 14.toByte()), composerImpl),
                composerImpl, 48)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // A null scope means nothing read in this group can trigger recomposition.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // When this scope is invalidated, AppTheme re-runs with the same settings, content and
        // changed bits.
        restartScope.block = RecomposeLambda(settings, content, changed, 15.toByte())
    }
}

// Overrides a few scheme colours with the app's brand colours
fun ColorSchemeData.applyBrandColors(isDark: Boolean): ColorSchemeData {
    // Both branches override the same four slots through withAccents, with separate values for
    // dark and light.
    if (isDark) {
        return withAccents(this, ColorUtil.fromLong(4293042330L), ColorUtil.fromLong(4283044880L),
                ColorUtil.fromLong(4284230181L), ColorUtil.fromLong(4294957781L))
    }
    return withAccents(this, ColorUtil.fromLong(4288432707L), ColorUtil.fromLong(4294967295L),
            ColorUtil.fromLong(4294434522L), ColorUtil.fromLong(4281995276L))
}

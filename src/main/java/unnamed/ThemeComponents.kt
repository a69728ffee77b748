/*
 * Provides the Compose UI for appearance settings: a list of theme mode choices with an optional
 * dynamic color toggle, a card that shows a sample job title in the current theme, an icon for
 * each theme mode, and an animated color swatch for picking a seed color. AppearanceSection reads
 * settings from a Store view model that wraps a settings store. Each row writes back a copy of the
 * current settings with one field changed. ThemeOption builds a whole color scheme from one seed
 * color and shows four of its roles inside a shape that morphs and rotates when the swatch is
 * selected.
 */
package unnamed

import android.os.Build
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BrightnessAuto
import androidx.compose.material.icons.outlined.DarkMode
import androidx.compose.material.icons.outlined.LightMode
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.graphics.shapes.Morph
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.renrelio.app.data.ThemeMode
import com.renrelio.app.data.models.ContentType
import com.renrelio.app.data.models.Job
import com.renrelio.app.data.models.Source
import com.materialkolor.PaletteStyle
import com.materialkolor.dynamicColorScheme

/**
 * Sample job for previews. The offsets are milliseconds: 86_400_000 is one day ago and 172_800_000
 * is two days ahead. The top-level val is computed once when it is first initialized, so both
 * dates are fixed relative to that moment and do not move with each display.
 */
val previewJob = Job(
    id = "preview",
    source = Source.CAREERSMW,
    title = "Data Analyst",
    company = "Lake Malawi Holdings",
    location = "Lilongwe",
    jobType = "Full time",
    category = null,
    postedDate = System.currentTimeMillis() - 86_400_000,
    closingDate = System.currentTimeMillis() + 172_800_000,
    detailUrl = "",
    logoUrl = null,
    contentType = ContentType.TEXT
)

@Composable
fun AppearanceSection() {
    val dataStore = rememberSettingsStore()
    // The factory runs only when no Store exists yet for the current ViewModelStoreOwner. Later
    // recompositions get the same instance back, so the dataStore passed on those later runs is
    // not used.
    val store: Store = viewModel(factory = viewModelFactory { initializer { Store(dataStore) } })
    // Collection pauses while the lifecycle is below STARTED, so updates made in the background
    // show up when the screen resumes.
    val settings by store.settings.collectAsStateWithLifecycle()
    val useDynamic = LocalUseDynamicColors.current
    // Wallpaper-based colors need Android 12 (API 31, VERSION_CODES.S) or higher.
    val isDynamicAvailable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    // The row is highlighted only when the stored flag is on and the platform supports it. For
    // example, dynamicColor = true on API 30 gives false.
    val showDynamic = settings.dynamicColor && isDynamicAvailable
    isSystemInDarkTheme()

    SettingsScaffold(title = "Appearance") {
        item {
            // Each click copies the settings captured at this composition and changes only
            // themeMode, so dynamicColor and any other fields keep their values.
            SettingRow(
                title = "System Theme",
                subtitle = "Use Android system appearance",
                icon = themeModeIcon(ThemeMode.System),
                isSelected = settings.themeMode == ThemeMode.System,
                onClick = { store.updateSettings(settings.copy(themeMode = ThemeMode.System)) }
            )
        }

        item {
            SettingRow(
                title = "Light Mode",
                subtitle = "Always light",
                icon = themeModeIcon(ThemeMode.Light),
                isSelected = settings.themeMode == ThemeMode.Light,
                onClick = { store.updateSettings(settings.copy(themeMode = ThemeMode.Light)) }
            )
        }

        item {
            SettingRow(
                title = "Dark Mode",
                subtitle = "Always dark",
                icon = themeModeIcon(ThemeMode.Dark),
                isSelected = settings.themeMode == ThemeMode.Dark,
                onClick = { store.updateSettings(settings.copy(themeMode = ThemeMode.Dark)) }
            )
        }
        // Below API 31 the row is left out entirely, so the stored dynamicColor value cannot be
        // changed from here, though it is kept as is.
        if (isDynamicAvailable) {
            item {
                SettingRow(
                    title = "Dynamic Colors",
                    subtitle = "Use colors from your wallpaper",
                    icon = themeModeIcon(ThemeMode.System),
                    isSelected = showDynamic,
                    onClick = {
                        store.updateSettings(settings.copy(dynamicColor = !settings.dynamicColor))
                    }
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun AppearancePreviewCard() {
    // Colors come from the enclosing MaterialTheme, so the card follows whatever theme the
    // settings produce.
    val colors = MaterialTheme.colorScheme
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        shape = MaterialTheme.shapes.extraLargeIncreased,
        color = colors.surface
    ) {
        Text(
            text = previewJob.title,
            modifier = Modifier.padding(16.dp),
            color = colors.onSurface
        )
    }
}

/**
 * Because the when is an expression, it must cover every ThemeMode, so a new mode needs a branch
 * here before this compiles.
 */
fun themeModeIcon(mode: ThemeMode): ImageVector =
    when (mode) {
        ThemeMode.System -> Icons.Outlined.BrightnessAuto
        ThemeMode.Light -> Icons.Outlined.LightMode
        ThemeMode.Dark -> Icons.Outlined.DarkMode
    }

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun ThemeOption(
    seedColor: Color,
    name: String,
    isSelected: Boolean,
    isEnabled: Boolean,
    onSelect: () -> Unit
) {
    val isDark = isSystemInDarkTheme()
    // The scheme is rebuilt only when the seed color or the system dark setting changes. It uses
    // the Vibrant palette style without pure-black AMOLED surfaces.
    val scheme = remember(seedColor, isDark) {
        dynamicColorScheme(
            seedColor = seedColor,
            isDark = isDark,
            isAmoled = false,
            style = PaletteStyle.Vibrant
        )
    }
    // Remembered without keys, so one Morph from circle to the nine-sided cookie shape lives for
    // as long as this swatch stays in composition.
    val morph = remember { Morph(MaterialShapes.Circle, MaterialShapes.Cookie9Sided) }
    // Animated between 0 when unselected and 1 when selected, then passed to MorphShape together
    // with the morph for both clips below.
    val targetScale = if (isSelected) 1.0f else 0.0f
    val scale by animateFloatAsState(
        targetValue = targetScale,
        animationSpec = MaterialTheme.motionScheme.slowEffectsSpec(),
        label = "swatch"
    )
    // The whole swatch turns 30 degrees when selected. The quadrant grid and the check badge
    // rotate by the negative angle so they stay upright.
    val targetRotation = if (isSelected) 30f else 0f
    val rotation by animateFloatAsState(
        targetValue = targetRotation,
        animationSpec = MaterialTheme.motionScheme.slowEffectsSpec(),
        label = "swatchRot"
    )
    // The ring uses the primary color of the surrounding app theme, not the swatch's own scheme,
    // and fades to transparent when deselected.
    val ringColor by
    animateColorAsState(
        targetValue = if (isSelected) MaterialTheme.colorScheme.primary else Color.Transparent,
        animationSpec = MaterialTheme.motionScheme.slowSpatialSpec(),
        label = "ring"
    )

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Order matters here. It rotates, clips to the shape, fills it with the ring color, insets
        // by 3dp, then clips again. The inner content therefore sits 3dp inside the outer shape
        // and leaves a visible ring. Clickable comes after the second clip, so its ripple is drawn
        // within the inner shape.
        Box(
            modifier = Modifier
                .size(56.dp)
                .rotate(rotation)
                .clip(MorphShape(morph, scale))
                .background(ringColor, RectangleShape)
                .padding(3.dp)
                .clip(MorphShape(morph, scale))
                .clickable(enabled = isEnabled, onClick = onSelect)
                .semantics {
                    // Accessibility services announce the swatch as a radio button with its
                    // selected state and the name.
                    role = Role.RadioButton
                    selected = isSelected
                    contentDescription = "$name theme"
                },
            contentAlignment = Alignment.Center
        ) {
            // Four quadrants previewing the scheme generated from the seed colour
            Column(Modifier.fillMaxSize().rotate(-rotation)) {
                // Two rows of weight 1, each holding two boxes of weight 1, make a 2x2 grid. In
                // the 50dp area left after padding, each cell is 25dp square.
                Row(Modifier.weight(1f)) {
                    Box(Modifier.weight(1f).fillMaxSize().background(scheme.primary, RectangleShape))
                    Box(Modifier.weight(1f).fillMaxSize().background(scheme.secondary, RectangleShape))
                }
                Row(Modifier.weight(1f)) {
                    Box(Modifier.weight(1f).fillMaxSize().background(scheme.tertiary, RectangleShape))
                    Box(Modifier.weight(1f).fillMaxSize().background(scheme.primaryContainer, RectangleShape))
                }
            }
            // A 22dp circular badge on the scheme's surface color holding a 16dp check. Its icon
            // has no description because the swatch's semantics already report the selected state.
            if (isSelected) {
                Box(
                    modifier = Modifier
                        .size(22.dp)
                        .rotate(-rotation)
                        .background(scheme.surface, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Check,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = scheme.primary
                    )
                }
            }
        }
        Spacer(Modifier.height(6.dp))
        // When selected, the label switches to the emphasized style and the stronger onSurface
        // color.
        Text(
            name,
            style = if (isSelected) MaterialTheme.typography.labelMediumEmphasized else MaterialTheme.typography.labelMedium,
            color = if (isSelected) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.graphics.shapes.Morph
import androidx.graphics.shapes.toPath
import androidx.lifecycle.ViewModel
import com.renrelio.app.RenreLioApp
import com.renrelio.app.data.AppSettings
import com.renrelio.app.data.SettingsStore

/** The settings screens' view model: the stored settings, and their update. */
class Store(private val settingsStore: SettingsStore) : ViewModel() {
    val settings = settingsStore.settings

    fun updateSettings(settings: AppSettings) = settingsStore.update { settings }
}

/** The app's SettingsStore, the one its graph holds. */
@Composable
fun rememberSettingsStore(): SettingsStore {
    val context = LocalContext.current
    return remember(context) { (context.applicationContext as RenreLioApp).graph.settingsStore }
}

/** Whether the scheme in force comes from the wallpaper; MainContent provides it. */
val LocalUseDynamicColors = staticCompositionLocalOf { false }

/** A settings page: its title over a list of rows. */
@Composable
fun SettingsScaffold(title: String, content: LazyListScope.() -> Unit) {
    Column {
        Text(
            title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).semantics { heading() },
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleMedium,
        )
        LazyColumn(content = content)
    }
}

/** A choice in a settings list; a check marks the selected one. */
@Composable
fun SettingRow(title: String, subtitle: String, icon: ImageVector, isSelected: Boolean, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(title) },
        modifier = Modifier.selectable(selected = isSelected, onClick = onClick),
        supportingContent = { Text(subtitle) },
        leadingContent = { Icon(icon, contentDescription = null) },
        trailingContent = if (isSelected) ({ Icon(Icons.Rounded.Check, contentDescription = null) }) else null,
    )
}

/** The [morph] at [progress] (0 start shape, 1 end shape), scaled from its unit square to the size. */
class MorphShape(private val morph: Morph, private val progress: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = morph.toPath(progress).asComposePath()
        path.transform(Matrix().apply { scale(size.width, size.height) })
        return Outline.Generic(path)
    }
}

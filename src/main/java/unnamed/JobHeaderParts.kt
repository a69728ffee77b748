/*
 * Supplies the helpers JobHeader draws with: day-based text built on the daysUntil extension,
 * fixed icons and per-source colours, a staggered entrance animation, and the chip and tile
 * composables. relativeTime and formatDate turn timestamps into English text, and InfoTile takes
 * its colours from a TileTone. animateEntrance keeps its progress in a remembered Animatable that
 * a one-time effect drives from 0 to 1, and the layer block reads that progress when it draws.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Event
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Work
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.renrelio.app.data.models.Source
import com.renrelio.app.data.models.daysUntil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

// The pieces of the job header, JobHeader.

/** Whole days from today until this timestamp, negative once it has passed. */
fun Long.daysUntil(): Int = daysUntil(this)

/** "Today", "3 days ago", "2 weeks ago", "5 months ago": calendar days before today. */
fun relativeTime(time: Long): String {
    // Negating daysUntil counts backwards from today, so any future time gives a negative count
    // and falls into "Today". Integer division sets the boundaries: 13 gives "13 days ago", 14
    // gives "2 weeks ago", 59 gives "8 weeks ago" and 60 gives "2 months ago", so "1 weeks" never
    // appears.
    val days = -daysUntil(time)
    return when {
        days < 1 -> "Today"
        days == 1 -> "1 day ago"
        days < 14 -> "$days days ago"
        days < 60 -> "${days / 7} weeks ago"
        else -> "${days / 30} months ago"
    }
}

/** "5 Mar 2026", in English whatever the device locale, like the header's other dates. */
fun formatDate(time: Long): String = SimpleDateFormat("d MMM yyyy", Locale.US).format(Date(time))

/**
 * JobHeader converts this to a span style so the company name is SemiBold and larger than the
 * location that follows it.
 */
fun textStyleFor(size: TextUnit) = TextStyle(fontSize = size, fontWeight = FontWeight.SemiBold)

fun jobTypeIcon(): ImageVector = Icons.Outlined.Work
fun deadlineIcon(): ImageVector = Icons.Outlined.Event
fun postedIcon(): ImageVector = Icons.Outlined.Schedule

/** Each site's colour, in the order of Source. */
fun sourceColor(source: Source): Color =
    listOf(Color(0xFF1E88E5), Color(0xFF43A047), Color(0xFFF4511E), Color(0xFF8E24AA), Color(0xFF00897B))[source.ordinal]

/** Fades and slides the element in, the [index]th of a group a beat after the one before. */
@Composable
fun Modifier.animateEntrance(index: Int): Modifier {
    // remember keeps the progress across recompositions, and LaunchedEffect(Unit) starts only when
    // the element enters composition, so each element animates in once. For example, index 2 waits
    // 120 ms and then runs for 300 ms.
    val shown = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        delay(60L * index)
        shown.animateTo(1f, tween(300))
    }
    // At progress 0 the element is transparent and 16 dp lower, at 0.5 it is half opaque and 8 dp
    // lower, and at 1 it is opaque and in place.
    return graphicsLayer {
        alpha = shown.value
        translationY = (1f - shown.value) * 16.dp.toPx()
    }
}

@Composable
fun JobChip(
    text: String,
    container: Color = MaterialTheme.colorScheme.secondaryContainer,
    content: Color = MaterialTheme.colorScheme.onSecondaryContainer,
    icon: ImageVector? = null,
) {
    Row(
        modifier = Modifier.background(container, CircleShape).padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, so it has a null content description, and it takes the same tint
        // as the text.
        if (icon != null) Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = content)
        Text(text, color = content, style = MaterialTheme.typography.labelMedium)
    }
}

/**
 * JobHeader uses Tertiary for a deadline zero to seven days away.
 */
enum class TileTone { Primary, Tertiary }

/** A fact in a tile: [value] large, [caption] under it, then [detail] unless [compact]. */
@Composable
fun InfoTile(
    value: String,
    caption: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    compact: Boolean = false,
    detail: String? = null,
    tone: TileTone = TileTone.Primary,
) {
    val colors = MaterialTheme.colorScheme
    // Each tone pairs a container colour with its matching on-container colour, so the icon and
    // text contrast with the background.
    val (container, content) = when (tone) {
        TileTone.Primary -> colors.primaryContainer to colors.onPrimaryContainer
        TileTone.Tertiary -> colors.tertiaryContainer to colors.onTertiaryContainer
    }
    Column(modifier.background(container, RoundedCornerShape(20.dp)).padding(14.dp)) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = content)
        Text(value, color = content, style = MaterialTheme.typography.titleLarge)
        Text(caption, color = content, style = MaterialTheme.typography.labelMedium)
        // A detail is drawn only when compact is false and detail is non-null, and it is dimmed to
        // 80% alpha below the caption.
        if (!compact && detail != null) {
            Text(detail, modifier = Modifier.padding(top = 6.dp), color = content.copy(alpha = 0.8f), style = MaterialTheme.typography.bodySmall)
        }
    }
}

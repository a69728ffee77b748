/*
 * Renders the top of a job's detail view from one Job and a ColorScheme. It shows the title as an
 * accessibility heading, a company line with optional location, a wrapping row of chips for job
 * type, category and source, and two equal-width tiles for the deadline and the posting age.
 * Colours come from the passed scheme, while text styles come from MaterialTheme.typography. The
 * column and the two tiles pass the indices 0, 1 and 2 to animateEntrance.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Category
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renrelio.app.data.models.Job
import com.renrelio.app.data.models.daysUntil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun JobHeader(job: Job, theme: ColorScheme) {
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 12.dp)
            .animateEntrance(0)
    ) {
        Text(
            text = job.title,
            modifier = Modifier.semantics { heading() },
            color = theme.onSurface,
            style = MaterialTheme.typography.headlineMediumEmphasized,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = buildAnnotatedString {
                // Only the company span gets the 22.sp style and primary colour; the appended
                // location keeps the outer bodyLarge style and onSurfaceVariant colour.
                withStyle(textStyleFor(22.sp).toSpanStyle().copy(color = theme.primary)) {
                    // When company is null, the source label fills its place, so this line always
                    // has a name.
                    append(job.company ?: job.source.label)
                }
                val loc = job.location
                if (loc != null) {
                    append("  ·  $loc")
                }
            },
            color = theme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(12.dp))
        // FlowRow moves chips to a new line when they don't fit the width, with 6.dp between chips
        // and between rows.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            val jobType = job.jobType
            val category = job.category

            if (jobType != null) {
                // Only the icon is passed here, so JobChip's own default colours apply, unlike the
                // category chip, which uses the tertiary container pair.
                JobChip(jobType, icon = jobTypeIcon())
            }
            category?.let {
                JobChip(it, theme.tertiaryContainer, theme.onTertiaryContainer, Icons.Outlined.Category)
            }
            // The source pill is built inline and appears for every job, even when job type and
            // category are both null.
            Row(
                modifier = Modifier
                    .background(theme.surfaceContainerLow, CircleShape)
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.size(8.dp).background(sourceColor(job.source), CircleShape))
                Text(
                    text = "via ${job.source.label}",
                    color = theme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMediumEmphasized,
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        // IntrinsicSize.Min combined with fillMaxHeight on each tile gives both tiles the height
        // of the taller one.
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val closingDate = job.closingDate
            val deadlineDaysRaw = closingDate?.daysUntil()
            // Traces: null gives "Open"/"No deadline given", -2 gives "Closed"/"Deadline passed",
            // 0 gives "Today", 1 gives "Tomorrow", 5 gives "5 days".
            val statusText = when {
                deadlineDaysRaw == null -> "Open"
                deadlineDaysRaw < 0 -> "Closed"
                deadlineDaysRaw == 0 -> "Today"
                deadlineDaysRaw == 1 -> "Tomorrow"
                else -> "$deadlineDaysRaw days"
            }
            val leftText = when {
                deadlineDaysRaw != null && deadlineDaysRaw >= 0 -> "Left to apply"
                deadlineDaysRaw != null -> "Deadline passed"
                else -> "No deadline given"
            }
            // Deadlines within the coming week are highlighted
            val tone = if (deadlineDaysRaw != null && deadlineDaysRaw in 0..7) TileTone.Tertiary else TileTone.Primary
            val closesAt = if (closingDate != null) {
                // The pattern prints the weekday, day and short month with no year, using US month
                // names and the default time zone; closingDate is treated as epoch milliseconds.
                val f = SimpleDateFormat("EEE, d MMM", Locale.US)
                "Closes ${f.format(Date(closingDate))}"
            } else {
                "Apply soon"
            }
            InfoTile(
                statusText,
                leftText,
                deadlineIcon(),
                Modifier.weight(1f).fillMaxHeight().animateEntrance(1),
                false,
                closesAt,
                tone,
            )

            // Any " ago" is removed because the "Since posted" label already supplies that
            // meaning, so a value such as "3 days ago" would read "3 days".
            val sincePosted = relativeTime(job.sortTime).replace(" ago", "")
            val postedDate = job.postedDate
            // The real posting date is preferred; without it, the first-seen time is shown and
            // labelled differently so the two cannot be confused.
            val postedText = if (postedDate != null) {
                "On ${formatDate(postedDate)}"
            } else {
                "First seen ${formatDate(job.firstSeenAt)}"
            }
            // No tone argument is passed here, so InfoTile's default tone applies.
            InfoTile(
                sincePosted,
                "Since posted",
                postedIcon(),
                Modifier.weight(1f).fillMaxHeight().animateEntrance(2),
                false,
                postedText,
            )
        }
    }
}

package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.circle
import androidx.graphics.shapes.star

// The Material 3 Expressive names ThemeComponents.kt and JobCardContent2.kt use. material3 1.4.0
// keeps them internal and has no MaterialShapes, so they are given here, with values like those of
// the later material3 releases that publish them.

@RequiresOptIn
annotation class ExperimentalMaterial3ExpressiveApi

val Typography.headlineMediumEmphasized get() = headlineMedium.copy(fontWeight = FontWeight.Medium)
val Typography.labelMediumEmphasized get() = labelMedium.copy(fontWeight = FontWeight.SemiBold)
val Shapes.extraLargeIncreased get() = RoundedCornerShape(32.dp)

/** The standard motion scheme's springs. */
object StandardMotionScheme {
    fun <T> slowEffectsSpec(): FiniteAnimationSpec<T> = spring(dampingRatio = 1f, stiffness = 800f)
    fun <T> slowSpatialSpec(): FiniteAnimationSpec<T> = spring(dampingRatio = 0.9f, stiffness = 300f)
}

val MaterialTheme.motionScheme get() = StandardMotionScheme

/** Shapes in a unit square, for Morph. */
object MaterialShapes {
    val Circle = RoundedPolygon.circle(numVertices = 10).normalized()
    val Cookie9Sided = RoundedPolygon.star(9, innerRadius = 0.8f, rounding = CornerRounding(0.5f)).normalized()
}

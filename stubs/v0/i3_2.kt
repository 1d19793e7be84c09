// Stands for material3's ProgressIndicatorKt (androidx.compose.material3): b(progress, modifier, color, trackColor, strokeCap, gapSize,
// drawStopIndicator, composer, changed, defaults) = LinearProgressIndicator(…) in compiled form (colours packed, strokeCap 0 Butt,
// 1 Round, 2 Square; gapSize in dp); a set bit of the defaults mask means that argument takes the library's default.
package v0

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

object i3_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(
        progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: (DrawScope.() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun default(index: Int) = defaults and (1 shl index) != 0
        // The changed value is ignored and the indicator is composed with 0. A null modifier or
        // drawStopIndicator falls back to the default even with its bit clear, where the library's
        // non-null parameters reject null.
        val content: @Composable () -> Unit = {
            val modifierArg = if (default(1)) Modifier else modifier ?: Modifier
            val colorArg = if (default(2)) ProgressIndicatorDefaults.linearColor else Color(color.toULong())
            val trackArg = if (default(3)) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong())
            val capArg = if (default(4)) ProgressIndicatorDefaults.LinearStrokeCap
            else when (strokeCap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square }
            val gapArg = if (default(5)) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp
            if (default(6) || drawStopIndicator == null) {
                LinearProgressIndicator(progress = progress, modifier = modifierArg, color = colorArg, trackColor = trackArg,
                    strokeCap = capArg, gapSize = gapArg)
            } else {
                LinearProgressIndicator(progress = progress, modifier = modifierArg, color = colorArg, trackColor = trackArg,
                    strokeCap = capArg, gapSize = gapArg, drawStopIndicator = drawStopIndicator)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

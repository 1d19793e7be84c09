// Stands for material3's CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) in its compiled form: circular(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults), a set bit of defaults meaning that argument takes the library's default.
package widgets

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object ProgressIndicators {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        // strokeCap maps 0, 1 and 2 to Butt, Round and Square, as StrokeCap numbers them. Any
        // other Int also becomes Square here.
        val indicator: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = if (dflt(0)) Modifier else modifier ?: Modifier,
                color = if (dflt(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (dflt(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (dflt(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                strokeCap = if (dflt(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
                else when (strokeCap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square },
            )
        }
        (indicator as (Composer, Int) -> Unit)(composer, 0)
    }
}

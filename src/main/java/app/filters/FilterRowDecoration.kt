package app.filters

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The line above a filter row ([index] past the first), drawn behind the row. */
class FilterRowDecoration(private val index: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        if (index > 0) scope.drawLine(Color.LightGray, Offset.Zero, Offset(scope.size.width, 0f), strokeWidth = 1f)
    }
}

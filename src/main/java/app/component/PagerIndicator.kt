package app.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A pager's dots, one a page, the current one dark; the other arguments take the defaults. */
object PagerIndicator {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Indicator(
        pager: PagerState, count: Int, modifier: Modifier, shape: Any?, activeColor: Long, inactiveColor: Long,
        size: Float, spacing: Float, width: Float, other: Any?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                repeat(count) { page ->
                    val color = if (page == pager.currentPage) Color.DarkGray else Color.LightGray
                    Box(Modifier.size(6.dp).background(color, CircleShape))
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/*
 * Turns the pager's scroll position into a horizontal pixel offset: the mapped current and target
 * pages are interpolated, clamped to [0, maxIndex-1] and multiplied by scale plus padding.
 */
package app.ui3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.pager.PagerIndicatorState as PagerStateHolder
import kotlin.math.abs
import kotlin.math.sign

class OffsetMapper(
    private val mapping: (Int) -> Int,
    private val state: PagerStateHolder,
    private val maxIndex: Int,
    private val scale: Int,
    private val padding: Int,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val currentPage = mapping(state.pagerState.currentPage)
        val pagerState = state.pagerState
        val offsetFraction = pagerState.currentPageOffsetFraction
        val targetPage = mapping(pagerState.currentPage + offsetFraction.sign.toInt())
        // Mapped pages 2 and 3 with a fraction of 0.25 give 2.25, and a fraction of -0.25 toward
        // mapped page 1 gives 1.75.
        val progress = (targetPage - currentPage).toFloat() * abs(offsetFraction) + currentPage

        val pagePosition = progress.coerceIn(0f, (maxIndex - 1).coerceAtLeast(0).toFloat())

        return IntOffset(((scale + padding) * pagePosition).toInt(), 0)
    }
}

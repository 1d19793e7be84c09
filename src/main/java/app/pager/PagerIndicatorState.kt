package app.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** The pager that a row of dots follows. */
class PagerIndicatorState(val pagerState: PagerState) {
    /** The current page with the fraction it is scrolled towards the next. */
    val position: Float get() = pagerState.currentPage + pagerState.currentPageOffsetFraction
}

/** Where the active dot sits: one dot and one gap per page scrolled, held within the row. */
fun indicatorOffset(onDotClick: (Int) -> Unit, state: PagerIndicatorState, pageCount: Int, spacingPx: Int, dotWidthPx: Int): IntOffset {
    val position = state.position.coerceIn(0f, (pageCount - 1).coerceAtLeast(0).toFloat())
    return IntOffset(((dotWidthPx + spacingPx) * position).roundToInt(), 0)
}

// Stands for Compose foundation's PagerState scrolling (androidx.compose.foundation.pager.PagerState): g(state, page) = state.animateScrollToPage(page).
package h0

import androidx.compose.foundation.pager.PagerState

object E_2 {
    @JvmStatic
    suspend fun g(state: PagerState, page: Int) = state.animateScrollToPage(page)
}

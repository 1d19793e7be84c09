// Stands for Compose's PagerState (androidx.compose.foundation.pager.PagerState).
package h0

import androidx.compose.foundation.pager.PagerState

typealias d_2 = PagerState

/** currentPage. */
fun PagerState.j(): Int = currentPage

/** currentPage as a call, as ComposeScreenLambda writes it. */
fun PagerState.getCurrentPage(): Int = currentPage

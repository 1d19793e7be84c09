/*
 * Invoked as a suspend lambda, it passes the stored pager state and page to E_2.g and ignores the
 * scope.
 */
package app.pelmeto

import h0.E_2
import h0.d_2
import kotlinx.coroutines.CoroutineScope as D_2

/**
 * Moves [pagerState] to [page] when launched.
 */
class PagerScrollCoroutine(
    val pagerState: d_2,
    val page: Int
) : suspend (D_2) -> Unit {
    override suspend fun invoke(scope: D_2) {
        E_2.g(pagerState, page)
    }
}

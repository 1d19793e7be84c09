package app.pelmeto

import S0.u_2
import h0.d_2
import h0.j
import v0.B4_2
import v0.D4_2
import z0.o_2
import S0.*

/**
 * Renders the tab indicator beneath the selected tab.
 * [mode] selects the lambda variant; both variants draw the same indicator.
 */
class TabIndicatorRenderer(
    val pagerState: d_2,
    val mode: Int
) : Function3<List<B4_2>, o_2, Int, Unit> {
    override fun invoke(tabPositions: List<B4_2>, composer: o_2, startedCheckpoitns: Int) {
        when (mode) {
            0 -> {
                // Throws IndexOutOfBoundsException when pagerState.j() is not a valid index into
                // tabPositions; both branches draw the same thing.
                D4_2.a.a(D4_2.b(tabPositions[pagerState.j()]), 0.0f, u_2.c, composer, 384, 2)
            }
            else -> {
                D4_2.a.a(D4_2.b(tabPositions[pagerState.j()]), 0.0f, u_2.c, composer, 384, 2)
            }
        }
    }
}

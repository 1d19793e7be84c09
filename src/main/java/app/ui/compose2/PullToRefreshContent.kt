/*
 * Supplies the content lambda for the ScreenViewModel screen, passing f0.a_2(2), spacing built
 * from 16f for both axes and a RefreshAction to TaskAwaiter.VerticalGrid. The RefreshAction holds
 * the view model, items, onRefresh and both flags. It is rebuilt only when a composer check on one
 * of those five values is true or composer.N() yields z0.l_2.a; otherwise the grid gets the
 * earlier instance again.
 */
package app.ui.compose2

import app.norlelia.ArrivalsViewModel as ScreenViewModel
import app.ui5.TaskAwaiter
import kotlin.Unit
import kotlin.Function1
import z0.*

class PullToRefreshContent(
    val state: ScreenViewModel,
    val items: List<*>,
    val onRefresh: Function1<*, *>,
    val isRefreshing: Boolean,
    val isEnabled: Boolean
) : Uc.l_2<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as d0.v_2
        val composer = p2 as z0.o_2
        val changed = (p3 as Number).toInt()
        // Mask 0x11 keeps bits 0 and 4, so the body is skipped only for the value 16, meaning bit
        // 4 set and bit 0 clear, together with composer.E() being true.
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.R()
        } else {
            val columns = f0.a_2(2)
            val spacing = 16f
            val verticalSpacing = d0.m_2.g(spacing)
            val horizontalSpacing = d0.m_2.g(spacing)
            composer.X(-364927522)
            val invalid = composer.i(items) or composer.g(onRefresh) or composer.h(isRefreshing) or composer.h(isEnabled)
            val e = state
            val invalidAll = invalid or composer.i(e)
            var cached = composer.N()
            if (invalidAll || cached === z0.l_2.a) {
                val c = isRefreshing
                val b = onRefresh
                val a = items
                val d = isEnabled
                cached = RefreshAction(e, a, b, c, d)
                composer.h0(cached)
            }
            val content = cached as Function1<*, *>
            composer.q(false)
            TaskAwaiter.VerticalGrid(columns, null, null, null, false, horizontalSpacing, verticalSpacing, null, false, content, composer, 1769472, 414)
        }
        return Unit
    }
}

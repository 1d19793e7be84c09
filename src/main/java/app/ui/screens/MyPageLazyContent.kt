/*
 * Renders one of several screen bodies from a cached state and an action handler, chosen by
 * [variant]. Kind 0 shows the page section of loaded data. The other kinds take padding, make it
 * into a modifier and draw an ActionButton. The button is enabled only while the state is
 * IdleState, takes its action from the state, and shows a PageStateRenderer whose kind differs per
 * case. Every kind may call composer.R() instead of drawing when the change bits and composer.E()
 * allow it.
 */
package app.ui.screens

import H0.f_2
import L0.n_2
import androidx.compose.foundation.layout.a_2
import app.action.ActionHandler
import app.cache.CacheStorage
import app.model.PageContent
import app.state.IdleState
import app.state.LoadedState as ItemHolder
import app.sections.PageSectionContent
import app.component.ScreenContainer.RefreshableContent as ActionButton
import app.ui.list.ContentSource
import app.ui.product.PageStateRenderer
import d0.u0_2
import z0.l_2
import z0.o_2
import z0.*

/** Screen content for [state]; [variant] selects which screen is rendered. */
internal class MyPageLazyContent(
    private val state: CacheStorage,
    private val callbacks: ActionHandler,
    private val variant: Int,
) : Function3<Any, o_2, Int, Unit> {
    // Takes the handler before the state and always selects kind 0.
    constructor(
        callbacks: ActionHandler,
        state: CacheStorage,
    ) : this(state, callbacks, 0)

    override fun invoke(p1: Any, composer: o_2, changed: Int) {
        when (variant) {
            0 -> {
                // When bits 0x11 equal 16 and E() is true, only R() runs; changed = 17 masks to 17
                // and always draws.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // Both casts throw ClassCastException unless the state is a LoadedState whose
                    // data is PageContent.
                    val section = ((state as ItemHolder).data as PageContent).page.section
                    PageSectionContent(callbacks, section, composer, 0)
                }
            }

            1 -> {
                val p = p1 as u0_2
                // Mark the padding as changed or static unless the caller already did
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(p)) 4 else 2) else changed
                // With changed = 16, dirty becomes 20 if g(p) is true or 18 if false; 20 masks
                // with 0x13 to 16 and always draws, while 18 draws only when E() returns false.
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = a_2.j(n_2.a, p)
                    // state.action is cast to ContentSource and throws for any other type; 3072
                    // and 0 are passed the same way in every kind.
                    ActionButton(
                        modifier,
                        state is IdleState,
                        state.action as ContentSource,
                        f_2.d(839276119, PageStateRenderer(state, callbacks, 0), composer),
                        composer,
                        3072,
                        0,
                    )
                }
            }

            // Kinds 2 through 5 and the fallback repeat kind 1 step for step, differing only in
            // the key given to f_2.d and the PageStateRenderer kind (4, 7, 10, 12, 16 versus 0).
            2 -> {
                val p = p1 as u0_2
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(p)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = a_2.j(n_2.a, p)
                    ActionButton(
                        modifier,
                        state is IdleState,
                        state.action as ContentSource,
                        f_2.d(1337194044, PageStateRenderer(state, callbacks, 4), composer),
                        composer,
                        3072,
                        0,
                    )
                }
            }

            3 -> {
                val p = p1 as u0_2
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(p)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = a_2.j(n_2.a, p)
                    ActionButton(
                        modifier,
                        state is IdleState,
                        state.action as ContentSource,
                        f_2.d(-1673855486, PageStateRenderer(state, callbacks, 7), composer),
                        composer,
                        3072,
                        0,
                    )
                }
            }

            4 -> {
                val p = p1 as u0_2
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(p)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = a_2.j(n_2.a, p)
                    ActionButton(
                        modifier,
                        state is IdleState,
                        state.action as ContentSource,
                        f_2.d(-165406509, PageStateRenderer(state, callbacks, 10), composer),
                        composer,
                        3072,
                        0,
                    )
                }
            }

            5 -> {
                val p = p1 as u0_2
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(p)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = a_2.j(n_2.a, p)
                    ActionButton(
                        modifier,
                        state is IdleState,
                        state.action as ContentSource,
                        f_2.d(1542283908, PageStateRenderer(state, callbacks, 12), composer),
                        composer,
                        3072,
                        0,
                    )
                }
            }

            // Unlike the other kinds, this one ignores state.action and builds its own
            // ContentSource(state, 2), kept in the composer.
            6 -> {
                val p = p1 as u0_2
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(p)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = a_2.j(n_2.a, p)
                    val enabled = state is IdleState
                    // Remembered action, recreated only when the state changes
                    composer.X(591975772)
                    val stateChanged = composer.g(state)
                    var action = composer.N()
                    // A new action is made when g(state) reports a changed state or N returned the
                    // l_2.a marker, as on a first pass; otherwise the stored ContentSource is
                    // reused, so the button keeps one action object for one state.
                    if (stateChanged || action == l_2.a) {
                        action = ContentSource(state, 2)
                        composer.h0(action)
                    }
                    composer.q(false)
                    ActionButton(
                        modifier,
                        enabled,
                        action as () -> Unit,
                        f_2.d(-2030067992, PageStateRenderer(state, callbacks, 13), composer),
                        composer,
                        3072,
                        0,
                    )
                }
            }

            else -> {
                // Any variant above 6 or below 0 lands here and uses PageStateRenderer kind 16.
                val p = p1 as u0_2
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(p)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = a_2.j(n_2.a, p)
                    ActionButton(
                        modifier,
                        state is IdleState,
                        state.action as ContentSource,
                        f_2.d(-869553986, PageStateRenderer(state, callbacks, 16), composer),
                        composer,
                        3072,
                        0,
                    )
                }
            }
        }
    }
}

/*
 * Builds one pager page: a column holding a load progress bar above the web content, with its
 * lambdas and states cached across recompositions. A remembered URL holder and a state from L5_2.c
 * feed WebViewUrlLoader, which reaches WebViewContent together with the navigator. Cached objects
 * are read with N, compared against z0.l_2.a and stored via h0 when missing or when a g, i or e
 * check on their inputs returns true.
 */
package app.pelmeto

import L0.n_2
import S0.u_2
import Se.w_2
import android.webkit.WebView
import app.actions.DispatchFunction
import app.checkout.ui.SwitchFunction1
import app.action.ActionHandler
import app.navigation2.NavItems
import app.navigation2.RouteFactory
import app.ui3.WebViewState as BrowserNavigator
import app.ui3.LoadProgress
import app.ui3.WebContentState
import app.ui3.WebViewScreens
import d0.u0_2
import h0.y
import v0.i3_2
import app.ui5.L5_2
import z0.O_2
import z0.U_2
import z0.o_2
import z0.*
import S0.*

/**
 * Composable content for a single pager page.
 * Shows a progress indicator while the page loads and the WebView content below it.
 * Hands a navigator callback to [pageHandler] on each composition.
 *
 * The last loaded URL is remembered so the WebView only loads the tab's URL
 * when it differs from that URL.
 */
class WebPagerContent(
    val pageHandler: (() -> Unit) -> Unit,
    val navigator: BrowserNavigator,
    val padding: u0_2,
    val pagerState: ActionHandler,
    val navItems: NavItems
) : Function4<y, Int, o_2, Int, Unit> {
    override fun invoke(pagerScope: y, index: Int, composer: o_2, startedCheckpoitns: Int) {
        composer.X(-2026490641)
        // remembered URL that was last loaded into the WebView
        var lastUrlState = composer.N()
        val empty = z0.l_2.a
        if (lastUrlState == empty) {
            // Starts as null, so the first WebViewUrlLoader comparison sees a difference unless
            // the value built from the tab URL is also null.
            lastUrlState = z0.d_2.O(null, O_2.f)
            composer.h0(lastUrlState)
        }
        val urlState = lastUrlState as U_2<w_2?>
        composer.q(false)
        val webState = WebViewScreens.LocalWebState
        composer.X(-1944727828)
        val webViewState = arrayOf<Any?>()
        val webViewState2 = WebViewScreens.LocalWebState
        composer.X(-585227935)
        var tempState = composer.N()
        if (tempState == empty) {
            val r = RouteFactory(10)
            composer.h0(r)
            tempState = r
        }
        val webStateFactory = tempState as () -> Any?
        composer.q(false)
        // The key array is empty and RouteFactory(10) is stored only once, so L5_2.c gets the same
        // factory on every call; its result is cast to WebContentState.
        val pageSaver = L5_2.c(webViewState, webViewState2, null, webStateFactory, composer, 3072, 4) as WebContentState
        composer.q(false)
        composer.X(-2026485497)
        val navigator = this.navigator
        // Uses or rather than ||, so both g calls run on every pass; if either returns true, the
        // DispatchFunction is rebuilt with the current navigator and state.
        val onTabChangeHandler = composer.g(navigator) or composer.g(pageSaver)
        var tempState2 = composer.N()
        if (onTabChangeHandler || tempState2 == empty) {
            val r = DispatchFunction(7, navigator, pageSaver)
            composer.h0(r)
            tempState2 = r
        }
        val onTabChange = tempState2 as () -> Unit
        composer.q(false)
        // pageHandler receives the callback on every invocation, not only when the callback is
        // rebuilt.
        pageHandler(onTabChange)
        val modifier = n_2.a
        var settingsModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding)
        var targetAlignment = L0.b_2.v
        val columnMod = d0.y.a(d0.m_2.c, targetAlignment, composer, 0)
        val keyInfo1 = composer.P
        val currentModifier = composer.n()
        var androidViewModifier = L0.a_2.d(settingsModifier, composer)
        k1.k.o0.javaClass
        val layoutFactory = k1.j_2.b
        // emit the column layout node
        composer.b0()
        when (composer.O) {
            true -> composer.m(layoutFactory)
            false -> composer.k0()
        }
        z0.d_2.X(columnMod, k1.j_2.f, composer)
        z0.d_2.X(currentModifier, k1.j_2.e, composer)
        var updaterKey = k1.j_2.g
        // keyInfo1 goes to M.d_2.q on the first build or when the slot value differs from it.
        if (composer.O || composer.N() != keyInfo1) {
            M.d_2.q(keyInfo1, composer, keyInfo1, updaterKey)
        }
        z0.d_2.X(androidViewModifier, k1.j_2.d, composer)
        var progress = pageSaver.pageTitle.value as? LoadProgress
        composer.X(-1897920355)
        // The bar shows only for a LoadProgress below 1.0: a fraction of 0.4 shows it, while 1.0,
        // a null title or any other title type leaves it out.
        if (progress != null && progress.fraction < 1.0f) {
            composer.X(-1897916160)
            val shouldCheckpointFn = composer.g(progress)
            var capture = composer.N()
            if (shouldCheckpointFn || capture == empty) {
                // The ErrorCode lambda captures the current progress and is rebuilt when g returns
                // true for it, so the bar reads the newest fraction.
                capture = ErrorCode(progress, 0)
                composer.h0(capture)
            }
            val fraction = capture as () -> Float
            composer.q(false)
            val modifierWithWeight = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            i3_2.b(fraction, modifierWithWeight, u_2.c, 0L, 0, 0.0f, null, composer, 432, 120)
        }
        composer.q(false)
        val textStyle = androidx.compose.foundation.layout.c_2.c
        composer.X(-1897903829)
        var capture2 = composer.N()
        if (capture2 == empty) {
            // No inputs are checked here, so SwitchFunction1(10) is built once and then reused.
            val listener = SwitchFunction1(10)
            composer.h0(listener)
            capture2 = listener
        }
        val pageChangeListener = capture2 as (Any?) -> Any?
        composer.q(false)
        val settingsActions = pageChangeListener
        composer.X(-1897885233)
        // the page index counts as changed when its bits in the changed flags say so
        val pageChangeListener2 = composer.g(pageSaver) or composer.i(navItems) or
            ((((startedCheckpoitns and 0x70) xor 0x30) > 32 && composer.e(index)) || (startedCheckpoitns and 0x30) == 32)
        // With startedCheckpoitns 0x20 the masked bits equal 32 and the loader is rebuilt. With 0
        // the xor gives 48, so e(index) decides. With 0x10 both tests fail, and only the g and i
        // checks count.
        var capture3 = composer.N()
        if (pageChangeListener2 || capture3 == empty) {
            // The loader gets the URL holder remembered at the start of this method, so the last
            // loaded URL outlives each rebuild.
            val r = WebViewUrlLoader(pageSaver, navItems, index, urlState)
            composer.h0(r)
            capture3 = r
        }
        val onPageChange = capture3 as (WebView) -> Unit
        composer.q(false)
        // The loader reaches WebViewContent as its WebView callback, next to the pager handler,
        // the state, the navigator and the cached listener.
        WebViewScreens.WebViewContent(pagerState, pageSaver, textStyle, false, navigator, settingsActions, null, null, null, null, onPageChange, composer, 196992, 0, 968)
        composer.q(true)
    }
}

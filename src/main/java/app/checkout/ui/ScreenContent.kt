/*
 * A composable body that places a SignUpFormContent inside an ActionButton. The button's enabled
 * flag is true when either cache action is an IdleState, and its click handler is a DismissHandler
 * kept in p2 and rebuilt when either action changes. Every constructor value is forwarded
 * unchanged to SignUpFormContent, which is wrapped by H0.f_2.d under a fixed key. When p3 and p2
 * report nothing to redraw, the whole body is skipped through p2.R().
 */
package app.checkout.ui

import Ae.r_2
import Q0.h_2
import app.action.ActionHandler
import app.language.LanguageCode
import app.locale.LocaleResolver
import app.model.ActionState
import app.model.SheetState
import app.graphql.schema.ExtraParams
import app.runner.ActionRunner
import app.runner.IdleState
import app.cache.CacheStorage
import app.ui6.ActionButton
import androidx.compose.foundation.layout.a_2
import d0.u0_2
import z0.l_2
import z0.o_2
import z1.z_2
import kotlin.jvm.functions.Function3
import z0.*

internal class ScreenContent(
    val modifier: r_2,
    val primaryAction: CacheStorage,
    val secondaryAction: CacheStorage,
    val topBar: LanguageCode,
    val pagerState: ExtraParams,
    val scrollState: h_2,
    val navHost: ActionHandler,
    val uiState: ActionRunner,
    val snackbarHost: ActionState,
    val sheetState: SheetState,
    val onClose: () -> Unit,
    val onBack: (Any?) -> Unit,
    val onTabSelected: (Any?) -> Unit,
    val onDismiss: (Any?) -> Unit,
    val onRefresh: (Any?) -> Unit,
    val onItemClick: (Any?) -> Unit,
    val onSearch: (Any?) -> Unit,
    val onPageChanged: (Any?) -> Unit,
    val listItem: LocaleResolver,
    val titleText: z_2,
    val subtitleText: z_2,
    val bannerText: z_2,
    val emptyText: z_2,
    val footerText: z_2,
    val hintText: z_2,
    val showFab: Boolean,
    val showBanner: Boolean,
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val showDivider: Boolean,
    val showHeader: Boolean,
    val showProgress: Boolean,
    val isDark: Boolean,
) : Function3<u0_2, o_2, Int, Unit> {
    override fun invoke(p1: u0_2, p2: o_2, p3: Int) {
        var p3 = p3
        // When neither bit masked by 6 is set, they are filled from p2.g(p1): 4 if it returns
        // true, 2 otherwise. For example, p3=0 with g true becomes 4.
        if (p3 and 6 == 0) {
            p3 = p3 or if (p2.g(p1)) 4 else 2
        }
        // The skip needs p3 masked with 0x13 to equal 18 and p2.E() to be true. For example, p3=18
        // or p3=22 give 18, while p3=4 gives 0 and p3=20 gives 16, so both of those draw.
        if (p3 and 0x13 == 18 && p2.E()) {
            p2.R()
        } else {
            val paddedModifier = a_2.j(L0.n_2.a, p1)
            // True as soon as at least one of the two actions is an IdleState; false only when
            // neither is.
            val canGoBack =
                primaryAction is IdleState || secondaryAction is IdleState
            // Remembered click handler, recreated when either action changes.
            p2.X(-1761011098)
            // The stored handler is replaced when either p2.g check is true or the slot holds
            // l_2.a. In every other case the earlier DismissHandler is reused, so it always refers
            // to the current pair of actions.
            val changed = p2.g(primaryAction) or p2.g(secondaryAction)
            var onClick = p2.N()
            if (changed || onClick == l_2.a) {
                onClick = DismissHandler(primaryAction, secondaryAction, 0)
                p2.h0(onClick)
            }
            // This call pairs with p2.X(-1761011098) above and brackets the handler lookup; the
            // two must stay together.
            p2.q(false)
            // The constructor values go to SignUpFormContent in exactly their declared order, so
            // adding or reordering a property here must match that constructor.
            ActionButton(
                paddedModifier,
                canGoBack,
                onClick as () -> Unit,
                H0.f_2.d(
                    1821479769,
                    SignUpFormContent(
                        modifier,
                        primaryAction,
                        secondaryAction,
                        topBar,
                        pagerState,
                        scrollState,
                        navHost,
                        uiState,
                        snackbarHost,
                        sheetState,
                        onClose,
                        onBack,
                        onTabSelected,
                        onDismiss,
                        onRefresh,
                        onItemClick,
                        onSearch,
                        onPageChanged,
                        listItem,
                        titleText,
                        subtitleText,
                        bannerText,
                        emptyText,
                        footerText,
                        hintText,
                        showFab,
                        showBanner,
                        isLoading,
                        isEnabled,
                        showDivider,
                        showHeader,
                        showProgress,
                        isDark
                    ),
                    p2,
                ),
                p2,
                3072,
                0,
            )
        }
    }
}

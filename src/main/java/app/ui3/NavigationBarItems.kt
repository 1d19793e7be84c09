/*
 * Composes one Material 3 NavigationBarItem for each node of the footer tabs, inside the caller's
 * RowScope. A tab is selected when its id equals the id held by the current-tab state from
 * LocalCurrentTab. Each click goes through a remembered MyPageAction that holds the shared
 * FooterRouteBuilder, the tab and that state. The builder is remembered once per pageActions and
 * context pair, so all tabs reuse the same instance.
 */
package app.ui3

import app.action.ActionHandler

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import app.ui5.AccountSession
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.model.LinkSource
import app.navigation2.LocalCurrentTab
import S0.*
import androidx.compose.runtime.currentComposer
import app.navigation.ScreenContent
import app.actions.ScreenContent as ScreenLabel
import app.model.PageItemData
import app.mypage.MyPageAction
import app.theme.AppColors as CartColors

class NavigationBarItems(
    private val pageActions: ActionHandler,
    private val context: LinkSource,
    private val itemState: Color,
    private val navEffectHolder: Color,
    private val iconEditCancel: ((PageItemData, PageItemData) -> Boolean)?
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        val state = LocalCurrentTab.current
        val session = AccountSession.rememberSession(pageActions)?.token
        val routeBuilder = remember(pageActions, context) { FooterRouteBuilder(pageActions, context) }
        for (tab in context.footerTabs.nodes) {
            // This local shadows the LinkSource property for the rest of the loop, so `context`
            // below is the Android Context handed to MyPageAction.
            val context = LocalContext.current
            val colorsState = NavigationBarItemDefaults.colors(
                selectedIconColor = itemState,
                selectedTextColor = itemState,
                indicatorColor = CartColors.accent.copy(alpha = 0.32f),
                unselectedIconColor = navEffectHolder,
                unselectedTextColor = navEffectHolder,
                disabledIconColor = S0.u_2.Unspecified,
                disabledTextColor = S0.u_2.Unspecified
            )
            val selected = tab.id == state.value.id
            // The handler is remembered per tab and keyed on the state holder object rather than
            // its value, so switching tabs alone does not rebuild it.
            val onClick = remember(state, tab, context, iconEditCancel, routeBuilder) {
                MyPageAction(3, routeBuilder, tab, context, iconEditCancel, state)
            }
            scope.NavigationBarItem(
                selected = selected,
                onClick = onClick,
                // The tab's badge counts the signed-in customer's unread announcements: asked again when the session changes.
                icon = { key(session) { ScreenContent(25, tab, pageActions)(currentComposer, 0) } },
                label = { ScreenLabel(tab, 20)(currentComposer, 0) },
                colors = colorsState
            )
        }
    }
}

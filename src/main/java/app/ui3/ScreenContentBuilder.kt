package app.ui3

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import app.action.ActionHandler
import app.model.PageItemData

/**
 * The navigation options of a footer tab switch (FooterRouteBuilder), kind 19 of `app.ui.screens.ScreenContentBuilder`,
 * an R8 merge whose other kinds stay out: one entry per route on top; moving to another tab pops back to the graph's
 * start destination, saving the tabs' states, and restores the new tab's.
 */
class ScreenContentBuilder(
    private val prevTab: PageItemData,
    private val currentTab: PageItemData,
    private val pageActions: ActionHandler,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
        if (prevTab.id != currentTab.id) {
            options.popUpTo(pageActions.navController.graph.findStartDestination().id) { saveState = true }
            options.restoreState = true
        }
    }
}

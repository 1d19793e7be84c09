package app.mypage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.action.ActionHandler
import app.checkout.ui.NavigationAction

/**
 * The category bars' actions (ComposeScreenLambda kinds 3 and 4: kinds 2 and 3): a search button, to the search page
 * (its tap the first commit's NavigationAction kind 15);
 * app.ui.product.PageStateRenderer kind 3's detail bar takes the same (as ToolbarActionsLambda 5).
 */
class TopBarActions(private val handler: ActionHandler, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            IconButton(NavigationAction(handler, 15)) { Icon(Icons.Filled.Search, "Search") }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

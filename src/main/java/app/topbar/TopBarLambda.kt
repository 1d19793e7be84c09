package app.topbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.entities.PromoConfig
import app.entities.ToolbarConfig

/**
 * A top bar's navigation icon, a back arrow: 1 pops the nav controller [first] while the state [second] says a page
 * lies under the current one; 5 and 22 go back through the handler
 * [second] when the config [first] shows it.
 */
fun TopBarLambda(kind: Int, first: Any?, second: Any?): @Composable () -> Unit = {
    val back: (() -> Unit)? = when (kind) {
        1 -> if ((second as? State<*>)?.value != false) ({ (first as NavHostController).popBackStack(); Unit }) else null
        5 -> if ((first as ToolbarConfig).showBack) ({ (second as ActionHandler).navigateBack(); Unit }) else null
        22 -> if ((first as PromoConfig).showBack) ({ (second as ActionHandler).navigateBack(); Unit }) else null
        else -> null
    }
    if (back != null) IconButton(onClick = back) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
}

package app.lambdas

import android.content.Context
import androidx.compose.runtime.MutableState
import app.action.ActionHandler
import app.customer.OpenUrlAction
import app.navigation2.SearchResult
import app.storefront.ActionCard
import app.storefront3.ProductLink
import app.toggle.ToggleSource
import app.ui.list.ProductQueryCondition

/** A click by kind over two captured values (app.navigation.ScreenContent's buttons and icons). */
class ClickAction(private val kind: Int, private val first: Any?, private val second: Any?) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // A switch: the state flips and the source is told the new value.
            2 -> {
                val checked = first as MutableState<Boolean>
                checked.value = !checked.value
                (second as ToggleSource).toggle(checked.value)
            }
            // The filter sheet's apply button: the search results under the chosen condition.
            6 -> (second as ActionHandler).navController.navigate(SearchResult("", first as ProductQueryCondition))
            // A card's button opens its link in the app.
            20 -> (first as ActionHandler).handleAction((second as ActionCard).url)
            // A product's link metafield opens in the browser.
            24 -> OpenUrlAction((first as ProductLink).value, second as Context).invoke()
            // A page link opens in the browser.
            27 -> OpenUrlAction((first as app.model.PageLink).url, second as Context).invoke()
        }
    }
}

package app.ui.rows

import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.action.ActionHandler
import app.navigation2.ShowMessageEvent
import app.products.ProductResult

/** A search result's chip in compiled form: the product's title under the list's [title]; a tap opens the product. */
object ProductChips {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun productChip(handler: ActionHandler, title: String, product: ProductResult, composer: Composer, changed: Int) {
        val chip: @Composable () -> Unit = {
            AssistChip(onClick = { handler.navController.navigate(ShowMessageEvent(product.id)) }, label = { Text(product.title) })
        }
        (chip as (Composer, Int) -> Unit)(composer, 0)
    }
}

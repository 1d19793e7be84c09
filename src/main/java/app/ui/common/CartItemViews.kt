package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.items.CartItem
import app.util.formatPrice
import app.util.parsePrice
import app.util.toMoney

/** The cart page's line row (ContentLambda kind 0) in compiled form: the product, the variant and its price, the quantity. */
object CartItemViews {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun cartItemRow(handler: ActionHandler, item: CartItem, onClick: () -> Unit, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = {
            val merchandise = item.merchandise
            Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
                Text(merchandise.product?.title ?: "", style = MaterialTheme.typography.bodyLarge)
                val price = merchandise.price?.let { toMoney(it) }?.let { formatPrice(parsePrice(it.amount), it.currency.code) }
                Text(listOfNotNull(merchandise.title, price).joinToString("  "), style = MaterialTheme.typography.bodyMedium)
                Text("× ${item.quantity}", style = MaterialTheme.typography.bodyMedium)
            }
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}

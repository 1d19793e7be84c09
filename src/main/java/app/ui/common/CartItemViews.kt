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
import app.cart.sync.QuantityPicker
import app.util.formatPrice
import app.util.parsePrice
import app.util.toMoney

/**
 * The cart page's line row (ContentLambda kind 0) in compiled form: the product, the variant and its price, the quantity.
 * A tap opens the quantity picker on the line (the line that the page's quantity editor then changes) before the row's
 * own click (which raises the page's line flag).
 */
object CartItemViews {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun cartItemRow(handler: ActionHandler, item: CartItem, onClick: () -> Unit, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = {
            val merchandise = item.merchandise
            val cartId = handler.cartId.observe()
            val country = handler.countryCode.observe()
            val language = handler.languageCode.read()
            val open = {
                if (cartId != null) handler.quantityPicker.open(QuantityPicker.Target(cartId, item.id, country, language))
                onClick()
            }
            Column(Modifier.fillMaxWidth().clickable(onClick = open).padding(16.dp)) {
                Text(merchandise.product?.title ?: "", style = MaterialTheme.typography.bodyLarge)
                val price = merchandise.price?.let { toMoney(it) }?.let { formatPrice(parsePrice(it.amount), it.currency.code) }
                Text(listOfNotNull(merchandise.title, price).joinToString("  "), style = MaterialTheme.typography.bodyMedium)
                Text("× ${item.quantity}", style = MaterialTheme.typography.bodyMedium)
            }
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}

package app.ui.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.storefront3.CartDetails
import app.storefront3.Product
import app.util.formatPrice
import app.util.parsePrice
import app.util.toMoney
import fragment.Money

/**
 * A list section of the cart and product layouts (app.cart.CartLazyContent), as a compiled-form item content (the item
 * scope, the composer and $changed), by [kind]: 2 the cart's summary ([first] the cart, [second] the discount code
 * entry's flag, which its button raises or lowers), 14 the product's intro ([first] the product, [second] the design).
 */
class ScreenSectionContent(private val kind: Int, private val first: Any, private val second: Any) :
    (LazyItemScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val section: @Composable () -> Unit = {
            when (kind) {
                2 -> CartSummary(first as CartDetails, second as MutableState<Boolean>)
                else -> ProductIntro(first as Product)
            }
        }
        (section as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun CartSummary(cart: CartDetails, codeShown: MutableState<Boolean>) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("小計 ${price(cart.cost.subtotalAmount)}", style = MaterialTheme.typography.bodyLarge)
            Text("合計 ${price(cart.cost.totalAmount)}（${cart.totalQuantity}点）", style = MaterialTheme.typography.titleMedium)
            cart.discountCodes.filter { it.applicable }.forEach { Text("クーポン ${it.code}", style = MaterialTheme.typography.bodyMedium) }
            TextButton(onClick = { codeShown.value = !codeShown.value }) { Text("クーポンコードを使う") }
        }
    }

    @Composable
    private fun ProductIntro(product: Product) {
        Text(product.title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
    }

    private fun price(money: Money): String = toMoney(money).let { formatPrice(parsePrice(it.amount), it.currency.code) }
}

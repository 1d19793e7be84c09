package app.cart

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.storefront3.CartRequest

/**
 * The value side of the cart page's option rows (CartAddOptionContent: 0 the receipt, 1 the noshi, 2 the note), as a
 * compiled-form composable lambda (the composer and $changed). The cart page's query reads neither the cart's note nor
 * its attributes, so each row shows the way to its page.
 */
class CartAddOptionContentLambda(private val store: CartRequest, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val value: @Composable () -> Unit = { Text("›", style = MaterialTheme.typography.titleMedium) }
        (value as (Composer, Int) -> Unit)(composer, 0)
    }
}

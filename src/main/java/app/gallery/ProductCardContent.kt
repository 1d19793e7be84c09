/*
 * Draws a store product's card as its title, at most two lines, in a padded Column when invoked
 * with a Composer. The kind and picker values are held but never read.
 */
package app.gallery

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.products.ProductPicker
import app.store.StoreProduct

/** A store product card's content (kind 11: the product's title), as a compiled-form composable lambda. */
class ProductCardContent(@Suppress("unused") private val kind: Int, private val product: StoreProduct,
                         @Suppress("unused") private val picker: ProductPicker) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The card runs on the given composer, and the caller's changed value passes through
        // unaltered.
        val card: @Composable () -> Unit = {
            Column(Modifier.padding(8.dp)) { Text(product.title, style = MaterialTheme.typography.bodyMedium, maxLines = 2) }
        }
        (card as (Composer, Int) -> Unit)(composer, changed)
    }
}

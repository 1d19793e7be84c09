/*
 * Draws one cell of a lazy grid from the item at the given index, as a composable body run on the
 * caller's composer. Kind 0 shows the item as a snap's square photo. Every other kind treats the
 * item as a product and shows its square image above its title. The item scope and the handler are
 * not read.
 */
package search

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.snap.Snap
import app.storefront3.ProductNode2
import coil.compose.AsyncImage

/**
 * A grid's cell in compiled form (items' content: the item scope, the index, the composer, `$changed`) over [items]:
 * kind 0 a snap's photo (app.ui.screens.ScreenContentBuilder kind 2), kind 2 a product's image and title (kind 11).
 */
class ListStateLambda(
    private val items: List<*>,
    @Suppress("unused") private val handler: ActionHandler,
    private val kind: Int,
) : Function4<Any?, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: Any?, index: Int, composer: Composer, changed: Int) {
        // The index must lie within items; an index past the end throws.
        val item = items[index]
        val body: @Composable () -> Unit = {
            when (kind) {
                // Kind 0 casts without a check, so an item that is not a Snap throws here.
                0 -> AsyncImage(model = (item as Snap).imageUrl, contentDescription = null, modifier = Modifier.fillMaxWidth().aspectRatio(1f))
                else -> {
                    // With the safe cast, a non-product item draws an empty cell instead of
                    // failing.
                    val product = item as? ProductNode2
                    if (product != null) {
                        // A product without a featured image passes a null model, so no picture
                        // loads, while its title still shows.
                        AsyncImage(model = product.featuredImage?.url?.toString(), contentDescription = product.title, modifier = Modifier.fillMaxWidth().aspectRatio(1f))
                        Text(product.title, Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

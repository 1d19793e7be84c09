/*
 * Shows a product's image URLs as a full-width row that scrolls sideways, with each image cropped
 * to its slot.
 */
package app.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.action.ActionHandler
import app.model.DetailProduct
import app.ui6.ImageComponents

/** The product detail page's images (ComposeScreenLambda kind 6): a row of them. */
object Galleries {
    /**
     * An empty imageUrls list gives an empty row.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun ImageGallery(handler: ActionHandler, product: DetailProduct, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LazyRow(Modifier.fillMaxWidth()) {
                // LazyRow composes items only near the visible part of the row. Each image gets a
                // plain Modifier, so ImageFromUrl decides its size, and false is passed to it
                // unchanged.
                items(product.imageUrls) { ImageComponents.ImageFromUrl(Modifier, it, false, ContentScale.Crop) }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

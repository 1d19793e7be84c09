package app.gallery

import app.action.ActionHandler
import app.navigation2.ProductMediaArgs
import app.storefront3.ProductData

/**
 * A tap on the product page's media pager (ContentRenderer kind 4): opens the product's media page at [page]. Kind 0 is
 * an image's tap, 1 a video's; both open the page.
 */
class GalleryClickAction(
    private val handler: ActionHandler,
    private val product: ProductData,
    private val page: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        handler.navController.navigate(ProductMediaArgs(product.productId, page))
    }
}

package app.product

import app.action.ActionHandler
import app.navigation2.ProductVariantsArgs
import app.storefront2.ShopifyApiId

object ProductSectionsHelpers {
    /** The restock button: the product's variants, where the customer asks to be told when a sold-out one is back. */
    fun restock(context: ActionHandler, productShopifyApiId: ShopifyApiId) =
        context.navController.navigate(ProductVariantsArgs(productShopifyApiId.raw))
}

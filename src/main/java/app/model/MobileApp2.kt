/*
 * Mobile app node that holds the product found by Shopify API ID, typed here as Product3.
 */
package app.model

import kotlin.String
import kotlin.String as Id
import app.model.Product3 as ProductByShopifyAPIID

data class MobileApp2(
    val id: Id,
    val productByShopifyAPIID: ProductByShopifyAPIID
) {
    /**
     * Prints with the prefix "MobileApp(", not the class name.
     */
    override fun toString(): String = "MobileApp(id=$id, productByShopifyAPIID=$productByShopifyAPIID)"
}

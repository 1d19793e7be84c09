package app.model

import kotlin.String
import kotlin.String as Id

data class MobileApp2(
    val id: Id,
    val productByShopifyAPIID: ProductByShopifyAPIID
) {
    /**
     * Prints as MobileApp, so the numbered suffix never shows in logs.
     */
    override fun toString(): String = "MobileApp(id=$id, productByShopifyAPIID=$productByShopifyAPIID)"
}

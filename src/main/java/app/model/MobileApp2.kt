package app.model

import app.graphql.Id

data class MobileApp2(
    val id: Id,
    val productByShopifyAPIID: ProductByShopifyAPIID
) {
    /**
     * Prints as MobileApp, so the numbered suffix never shows in logs.
     */
    override fun toString(): String = "MobileApp(id=$id, productByShopifyAPIID=$productByShopifyAPIID)"
}

package app.model

/**
 * Holds one non-null ShopifyCustomer under customerWithoutStorefrontAPI.
 */
data class CancelRequestDeleteShopifyCustomer (
    val customerWithoutStorefrontAPI: ShopifyCustomer)

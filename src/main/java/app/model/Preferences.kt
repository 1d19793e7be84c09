package app.model

/** The Shopify customer as CustomerDeleteAdapter reads and writes it (CancelRequestDeleteShopifyCustomer.customerWithoutStorefrontAPI): its delete request, a level that no file describes further ({ id }). */
data class Preferences(
    val __typename: String,
    val id: String,
    val shopifyAPIID: String,
    val customerDeleteRequest: IdEntry?,
)

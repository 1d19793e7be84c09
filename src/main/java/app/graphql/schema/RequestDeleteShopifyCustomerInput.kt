/*
 * Input carrying the Shopify API ID of the customer to delete.
 */
package app.graphql.schema

data class RequestDeleteShopifyCustomerInput(
    val customerShopifyAPIID: kotlin.String
)

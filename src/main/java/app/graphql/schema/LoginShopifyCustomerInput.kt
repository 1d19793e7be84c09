/*
 * Input pairing a customer access token with the customer's Shopify API ID.
 */
package app.graphql.schema

data class LoginShopifyCustomerInput(
    val customerAccessToken: kotlin.String,
    val customerShopifyAPIID: kotlin.String
)

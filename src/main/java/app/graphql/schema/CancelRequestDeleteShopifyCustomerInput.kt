/*
 * Immutable input carrying only the Shopify API ID of the customer concerned.
 */
package app.graphql.schema

data class CancelRequestDeleteShopifyCustomerInput(val customerShopifyAPIID: String)

/*
 * Immutable input pairing a product's Shopify API ID with one of its variant IDs.
 */
package app.graphql.schema

data class MobileAppProductRestockPushNotificationRequestDeleteInput(val productShopifyAPIID: String, val productVariantShopifyAPIID: String)

/*
 * Immutable input pairing a product raffle ID with a product variant's Shopify API ID.
 */
package app.graphql.schema

import model.ProductRaffleID

data class ApplyShopifyProductRaffleByShopifyAPIIDInput(val productRaffleID: ProductRaffleID, val productVariantShopifyAPIID: String)

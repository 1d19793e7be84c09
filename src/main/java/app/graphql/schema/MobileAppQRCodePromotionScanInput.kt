/*
 * Immutable input carrying only the short ID string of the scanned promotion.
 */
package app.graphql.schema

data class MobileAppQRCodePromotionScanInput(val shortID: String)

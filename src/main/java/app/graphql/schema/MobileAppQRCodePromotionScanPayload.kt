/*
 * Builds its type once through P4.F_2 from this payload name and three empty lists.
 */
package app.graphql.schema

object MobileAppQRCodePromotionScanPayload {
    val type = P4.F_2("MobileAppQRCodePromotionScanPayload", emptyList(), emptyList(), emptyList())
}

/*
 * Holds the four string identifiers of a purchased discounted product; it extends no base type,
 * only Any.
 */
package app.analytics.events

data class DiscountedProductPurchasedEvent2(
    val itemId:String,
    val title : String,
    val vendor: String,
    val productType: String
) {
    override fun toString(): String =
        "DiscountedProductPurchased(itemId=$itemId, title=$title, vendor=$vendor, productType=$productType)"
}

package app.model

/**
 * The mobile app's customer as the checkout points query selects it (CheckoutPointsSelections:
 * `customer: customerWithoutStorefrontAPI { id approvedPoint pointDiscountCode { id point } }`).
 */
data class CheckoutPointsCustomer(
    val id: String,
    val approvedPoint: Int,
    val pointDiscountCode: PointDiscountCode?,
) {
    /** The customer's point discount code: its id and the points it spends. */
    data class PointDiscountCode(val id: String, val point: Int)
}

package app.model

/**
 * A cart entry drawn with the overlay; [selected] lays the highlight over it. [appliedPoint] is the points the customer
 * applied to the cart (app.navigation.ScreenContent kind 2 writes it, or that none are applied).
 */
data class CartContext(val selected: Boolean, val appliedPoint: AppliedPoint? = null) {
    data class AppliedPoint(val amount: Int)
}

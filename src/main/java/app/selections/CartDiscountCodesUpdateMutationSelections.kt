package app.selections

/** CartDiscountCodesUpdateMutation's root: cartDiscountCodesUpdate(cartId: $cartId, discountCodes: [$discountCode]). */
object CartDiscountCodesUpdateMutationSelections {
    val root = CartPayloadSelections.root("cartDiscountCodesUpdate", "CartDiscountCodesUpdatePayload", "cartId" to "cartId")
}

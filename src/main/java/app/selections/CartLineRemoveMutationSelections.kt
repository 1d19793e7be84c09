package app.selections

/** CartLineRemoveMutation's root: cartLinesRemove(cartId: $cartID, lineIds: [$lineID]) with the cart payload. */
object CartLineRemoveMutationSelections {
    val root = CartPayloadSelections.root("cartLinesRemove", "CartLinesRemovePayload", "cartId" to "cartID")
}

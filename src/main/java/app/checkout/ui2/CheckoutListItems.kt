package app.checkout.ui2

/**
 * The raffle result list's fixed rows around the online winner's section, variant and deadline
 * (CheckoutLazyListContent): the divider after the section, the result status, the payment method and the delivery
 * method, ResultItemFactory's online-win rows (7 to 10) in their order.
 */
object CheckoutListItems {
    val afterSection = ResultItemFactory.placeholderItemThree
    val beforeMessage = ResultItemFactory.winOnlineStatusItem
    val afterMessage = ResultItemFactory.winOnlinePaymentItem
    val beforePayload = ResultItemFactory.deliveryMethodItem
}

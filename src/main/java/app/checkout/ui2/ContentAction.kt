package app.checkout.ui2

/** The raffle result pane's list content (ContentPane: ContentAction with the same eight arguments). */
typealias ContentAction = CheckoutLazyListContent

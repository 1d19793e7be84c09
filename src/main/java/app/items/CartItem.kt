package app.items

/** A line of the cart page's list (CartLazyContent's lines): the cart's line node. */
typealias CartItem = app.storefront3.CartLineNode

package app.cart

/** The cart lines' content type (CartLazyContent's line items): the lists' content-type function, app.list.ListItemType. */
typealias CartLineContentType = app.list.ListItemType

/** The cart page's option rows (CartLazyContent's receipt, noshi and note items): the first commit's CartAddOptionContent. */
typealias LazyItemContent = CartAddOptionContent

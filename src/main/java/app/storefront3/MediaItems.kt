package app.storefront3

/** A product's media in order (app.storefront's ProductNodeText/ProductNodeImage, app.media's ProductItemImage/ProductItemText). */
data class MediaItems(val items: List<Any>)

package app.media

// A product's media as the product page's pager reads them (ContentRenderer kinds 4 and 5, app.storefront3.ProductData.media).

/** An image medium: its [image]'s address. */
data class ProductItemImage(val image: Image?) {
    data class Image(val url: String)
}

/** A video medium: its [sources]' addresses (the first plays) and its [thumbnail]. */
data class ProductItemText(val sources: List<Source>, val thumbnail: Thumbnail?) {
    data class Source(val url: String)
    data class Thumbnail(val url: String)
}

package app.product.metafield

/** A product page's link metafield (ScreenContentLambda kind 6): its button label; null takes the default label. */
interface ProductMetafield {
    val linkLabel: String?
}

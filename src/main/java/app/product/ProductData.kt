package app.product

/**
 * The viewed product as the product page's view event (SendEventCoroutine) reads it, in events.ViewProduct's order: its
 * id, name (title), category (vendor) and price (product type) fields.
 */
class ProductData(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val category: String,
    @JvmField val price: String,
)

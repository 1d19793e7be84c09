package app.storefront3

/** The ProductBadges2 that SelectedValueAdapter reads and writes. */
data class ProductBadges2(
    val id: String,
    val `value`: String,
)

package fragment

/** The fields of a cart line's ProductVariant merchandise that both its forms share. */
interface MerchandiseFields {
    val title: String
    val availableForSale: Boolean
    val quantityAvailable: Int?
}

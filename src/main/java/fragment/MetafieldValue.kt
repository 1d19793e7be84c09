package fragment

/** A metafield that the Storefront fragments select as `id value` (badges, badge colour, frame flag, sale-price flag): its value. */
interface MetafieldValue {
    val value: String
}

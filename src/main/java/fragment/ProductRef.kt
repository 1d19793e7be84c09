package fragment

/** A cart line's product side: what it shows of its merchandise. */
interface ProductRef {
    val merchandiseView: MerchandiseView
}

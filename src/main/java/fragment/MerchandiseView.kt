package fragment

/** What a cart line shows of its merchandise (CartLine2.merchandiseView); a ProductVariant's fields are CartLineMerchandise's. */
interface MerchandiseView

package app.fragment

import app.storefront3.Price

/**
 * The SelectedProductVariantFragment on ProductVariant: `id product { id title vendor productType } availableForSale
 * quantityAvailable price { __typename ...StorefrontMoney }`, the variant that the product page adds to the cart.
 */
interface ProductVariantFragment {
    val id: String
    val product: Product
    val availableForSale: Boolean
    val quantityAvailable: Int?
    val price: Price

    /** The variant's `product { id title vendor productType }`. */
    interface Product {
        val id: String
        val title: String
        val vendor: String
        val productType: String
    }
}

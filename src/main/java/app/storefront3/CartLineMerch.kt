package app.storefront3

import app.cart.model.CartLineVariantKey

/**
 * A cart line's merchandise as ProductFieldSelections selects it: a ProductVariant's `title availableForSale product
 * image compareAtPrice price` (and its `id` where a query selects it), the product with its badge metafields. The
 * fields are null for any other merchandise type.
 */
data class CartLineMerch(
    val __typename: String,
    val title: String? = null,
    val availableForSale: Boolean? = null,
    val product: ProductData3? = null,
    val image: Image? = null,
    val compareAtPrice: CurrencyAmount? = null,
    val price: CurrencyAmount? = null,
    override val id: String? = null,
) : CartLineVariantKey

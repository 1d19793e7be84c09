package app.storefront3

import fragment.MerchandiseView

/**
 * A cart line's merchandise. The ProductVariant fields are null for any other merchandise type, which the app only
 * knows by its __typename.
 */
data class CartLineNodeMerch(
    val __typename: String,
    val id: String? = null,
    val title: String? = null,
    val availableForSale: Boolean? = null,
    val quantityAvailable: Int? = null,
    val price: CurrencyAmount? = null,
    val compareAtPrice: CurrencyAmount? = null,
    val product: CartLineProduct? = null,
    val selectedOptions: List<CartLineSelectedOption> = emptyList(),
) : MerchandiseView

/** The product of a cart line's variant. */
data class CartLineProduct(
    val id: String,
    val title: String? = null,
    val vendor: String? = null,
    val productType: String? = null,
    /** The product's tags, which only the cart query asks for (null where the document does not select them). */
    val tags: List<String>? = null,
)

/** One selected option of a cart line's variant. */
data class CartLineSelectedOption(
    val name: String,
    val value: String,
)

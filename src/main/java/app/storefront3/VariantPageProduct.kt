package app.storefront3

import app.fragment.ProductVariantFragment

/**
 * The product of a variant in StorefrontProductVariantsAPage's `variants { nodes }`: `id title showOnlySalePrice { id
 * value }` with the SelectedProductVariantFragment's `vendor productType`.
 */
data class VariantPageProduct(
    override val id: String,
    override val title: String,
    val showOnlySalePrice: Metafield?,
    override val vendor: String,
    override val productType: String,
) : ProductVariantFragment.Product {
    /** The sale badge as the variant list reads it: the product's show-only-sale-price metafield. */
    val saleBadge: Metafield? get() = showOnlySalePrice
}

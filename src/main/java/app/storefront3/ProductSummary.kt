package app.storefront3

import app.fragment.ProductVariantFragment

/** The ProductSummary that ProductSummaryAdapter reads and writes. */
data class ProductSummary(
    override val id: String,
    override val title: String,
    override val vendor: String,
    override val productType: String,
) : ProductVariantFragment.Product

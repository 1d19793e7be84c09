package app.storefront3

import app.fragment.ProductVariantFragment

/**
 * selectedOptions is a mutable ArrayList. Equality and hashing compare its current contents.
 */
internal data class VariantBySelectedOptions(
  val __typename: String,
  override val id: String,
  val title: String,
  override val availableForSale: Boolean,
  override val quantityAvailable: Int?,
  override val product: ProductSummary,
  override val price: VariantPrice,
  val compareAtPrice: CompareAtPrice?,
  val image: VariantImage?,
  val selectedOptions: ArrayList<VariantBySelectedOptionsSelectedOption>,
) : ProductVariantFragment

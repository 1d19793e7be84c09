/*
 * Holds a typename, id and IdEntry product, implementing AppAssetAdapter.
 */
package app.storefront3

import app.model.IdEntry as MerchandiseProduct

internal data class ProductVariantMerchandise(
  val __typename: String,
  val id: String,
  val product: MerchandiseProduct,
) : AppAssetAdapter

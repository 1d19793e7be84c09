/*
 * Carries one product variant's full data for ProductVariantFragment: its product, price, optional
 * compare-at price, image and available quantity. It also has two optional Metafield values,
 * imported under the aliases ProductVariantBadges and SaleStartedAt.
 */
package app.storefront3

import app.fragment.ProductVariantFragment
import app.storefront3.Metafield as ProductVariantBadges
import app.storefront3.Metafield as SaleStartedAt
import app.storefront3.VariantPageProduct as Product

data class ProductVariantFull(
  val __typename: String,
  override val id: String,
  val title: String,
  override val availableForSale: Boolean,
  override val product: Product,
  override val price: Price,
  val compareAtPrice: Money?,
  val image: Image?,
  val productVariantBadges: ProductVariantBadges?,
  val saleStartedAt: SaleStartedAt?,
  override val quantityAvailable: Int?,
) : ProductVariantFragment {
  /**
   * Labels the output Node rather than ProductVariantFull and lists every property in declaration
   * order.
   */
  override fun toString(): String =
      "Node(__typename=${__typename}, id=$id, title=$title, availableForSale=$availableForSale, product=$product" +
          ", price=$price, compareAtPrice=$compareAtPrice, image=$image, productVariantBadges=$productVariantBadges" +
          ", saleStartedAt=$saleStartedAt, quantityAvailable=$quantityAvailable)"
}

/*
 * Holds a product variant as cart-line merchandise under CartLineMerchandiseV2, MerchandiseFields
 * and Merchandise. Its price and compare-at price are both MoneyV2 through two aliases, so the two
 * are interchangeable in type.
 */
package app.storefront3

import java.util.ArrayList
import fragment.Merchandise
import fragment.MerchandiseFields
import app.storefront3.MoneyV2 as CompareAtPriceV2
import app.storefront3.MoneyV2 as PriceV2

/**
 * toString prints the same label as ProductVariantMerchandise2, so log output alone does not tell
 * the two classes apart. __typename, id and selectedOptions are reachable only from this class.
 * compareAtPrice, image and quantityAvailable may be null.
 */
data class ProductVariantMerchandiseV2(
  val __typename: String, override val title: String, override val availableForSale: Boolean,
  override val product: Product, override val image: ImageData2?, override val compareAtPrice: CompareAtPriceV2?,
  override val price: PriceV2, val id: String, override val quantityAvailable: Int?,
  val selectedOptions: ArrayList<*>,
) : CartLineMerchandiseV2, MerchandiseFields, Merchandise {
  // Printed under the GraphQL type name rather than the class name.
  override fun toString(): String =
    "ProductVariantMerchandise(__typename=$__typename, title=$title, availableForSale=$availableForSale, " +
      "product=$product, image=$image, compareAtPrice=$compareAtPrice, price=$price, id=$id, " +
      "quantityAvailable=$quantityAvailable, selectedOptions=$selectedOptions)"
}

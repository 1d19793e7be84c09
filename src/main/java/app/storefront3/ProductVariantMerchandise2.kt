/*
 * Holds a product variant used as a cart line's merchandise, readable through CartLineMerchandise,
 * MerchandiseFields and Merchandise. It stores values and prints them under the GraphQL type name.
 */
package app.storefront3

import java.util.ArrayList
import fragment.Merchandise
import fragment.MerchandiseFields

/**
 * __typename, id and selectedOptions are not overrides, so they are reachable only from this
 * class. quantityAvailable and image may be null. selectedOptions holds elements of unknown type.
 */
data class ProductVariantMerchandise2(
  val __typename: String, override val title: String, override val availableForSale: Boolean,
  override val product: ProductData3, override val image: Image6?, override val compareAtPrice: CompareAtPrice?,
  override val price: PriceData, val id: String, override val quantityAvailable: Int?,
  val selectedOptions: ArrayList<*>,
) : CartLineMerchandise, MerchandiseFields, Merchandise {
  // Printed under the GraphQL type name rather than the class name.
  override fun toString(): String =
    "ProductVariantMerchandise(__typename=$__typename, title=$title, availableForSale=$availableForSale, " +
      "product=$product, image=$image, compareAtPrice=$compareAtPrice, price=$price, id=$id, " +
      "quantityAvailable=$quantityAvailable, selectedOptions=$selectedOptions)"
}

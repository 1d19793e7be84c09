/*
 * Holds one product node from a GraphQL result: identity, title, vendor, an optional image,
 * availability, two price ranges, tags and an optional sale-price flag, exposed through
 * OtherNodeFragment. It only stores and prints values and has no logic beyond toString.
 */
package app.storefront3

import java.util.ArrayList
import app.storefront3.PriceRange4 as PriceRangeData
import app.storefront3.PriceRange4 as CompareAtPriceRange
import app.storefront3.IdValue3 as SalePriceFlag

/**
 * priceRange and compareAtPriceRange are both PriceRange4 under different aliases, so either can
 * be passed where the other is expected. tags is a raw ArrayList of unknown element type, so
 * callers must check or cast each element.
 */
data class ProductNode2(
  val __typename: String, val id: String, val title: String, val vendor: String,
  val featuredImage: FeaturedImage?, val availableForSale: Boolean,
  val priceRange: PriceRangeData, val compareAtPriceRange: CompareAtPriceRange,
  val tags: ArrayList<*>, val showOnlySalePrice: SalePriceFlag?,
) : OtherNodeFragment {
  // Printed under the GraphQL type name rather than the class name.
  override fun toString(): String =
    "ProductNode(__typename=$__typename, id=$id, title=$title, vendor=$vendor, featuredImage=$featuredImage, " +
      "availableForSale=$availableForSale, priceRange=$priceRange, compareAtPriceRange=$compareAtPriceRange, " +
      "tags=$tags, showOnlySalePrice=$showOnlySalePrice)"
}

/*
 * Holds a variant's type name, id, title and optional image, printed by toString as
 * ProductVariantNode.
 */
package app.storefront3

data class ProductVariantNode2(
  val __typename: String,
  val id: String,
  val title: String,
  val image: Image2?,
) : MaxPriceAdapter {
  override fun toString(): String =
      "ProductVariantNode(__typename=${__typename}, id=$id, title=$title, image=$image)"
}

/*
 * Product variant entry implementing ProductVariantEdge, carrying typename, id, title, an optional
 * image and a required product reference. Equality compares all five fields, and hashCode combines
 * them in the same order.
 */
package app.storefront3

import app.model.Image2 as ProductVariantImage
import app.model.IdEntry as ProductVariantProduct

class ProductVariantNode(
  val typename: String,
  val id: String,
  val title: String,
  val image: ProductVariantImage?,
  val product: ProductVariantProduct,
) : ProductVariantEdge {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductVariantNode) return false

    if (typename != other.typename) return false
    if (id != other.id) return false
    if (title != other.title) return false
    if (image != other.image) return false
    if (product != other.product) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + title.hashCode()
    // A variant without an image contributes 0 here, so it can still match another variant that
    // also lacks an image.
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + product.hashCode()
    return result
  }

  override fun toString() =
    "ProductVariantNode(__typename=$typename, id=$id, title=$title, image=$image, product=$product)"
}

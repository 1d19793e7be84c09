/*
 * Cart snapshot built on the V3 line and cost types, with attributes and discount codes kept as
 * untyped ArrayLists. equals compares the nine properties one by one and stops at the first
 * mismatch. hashCode combines the same properties with the 31-multiplier scheme, which keeps the
 * two methods consistent.
 */
package app.storefront3

import io.ktor.http.Url
import z6.Cart

class CartV3(
  val typename: String,
  val id: String,
  override val lines: CartLineConnectionV3,
  override val cost: CartCostV3,
  val totalQuantity: Int,
  val attributes: ArrayList<Any>,
  val note: String?,
  override val checkoutUrl: Url,
  override val discountCodes: ArrayList<Any>,
) : Cart {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CartV3) return false

    if (typename != other.typename) return false
    if (id != other.id) return false
    if (lines != other.lines) return false
    if (cost != other.cost) return false
    if (totalQuantity != other.totalQuantity) return false
    // Untyped elements are compared with their own equals, so mixed element types still compare
    // element by element.
    if (attributes != other.attributes) return false
    if (note != other.note) return false
    if (checkoutUrl != other.checkoutUrl) return false
    if (discountCodes != other.discountCodes) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + lines.hashCode()
    result = 31 * result + cost.hashCode()
    result = 31 * result + totalQuantity
    result = 31 * result + attributes.hashCode()
    // The nullable note contributes 0 when absent, which keeps hashing free of null dereferences.
    result = 31 * result + (note?.hashCode() ?: 0)
    result = 31 * result + checkoutUrl.hashCode()
    result = 31 * result + discountCodes.hashCode()
    return result
  }

  override fun toString() =
    "Cart(__typename=$typename, id=$id, lines=$lines, cost=$cost, totalQuantity=$totalQuantity, attributes=$attributes, note=$note, checkoutUrl=$checkoutUrl, discountCodes=$discountCodes)"
}

/*
 * Cart snapshot like the other Cart implementations, but its attributes and discount codes are
 * typed lists rather than untyped ArrayLists, and lines and cost use the V2 types. Equality checks
 * every property. hashCode mixes the same properties in the same order, so equal carts always hash
 * alike.
 */
package app.storefront3

import io.ktor.http.Url
import z6.Cart

class CartV2(
  val typename: String,
  val id: String,
  override val lines: CartLineConnectionV2,
  override val cost: CartCostV2,
  val totalQuantity: Int,
  val attributes: List<CartAttribute>,
  val note: String?,
  override val checkoutUrl: Url,
  override val discountCodes: List<DiscountCode>,
) : Cart {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CartV2) return false

    if (typename != other.typename) return false
    if (id != other.id) return false
    if (lines != other.lines) return false
    if (cost != other.cost) return false
    if (totalQuantity != other.totalQuantity) return false
    // List equality compares by content and order, whatever List implementation each side uses, so
    // the element types' own equals decides the result.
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
    // A null note adds 0, so the running value is only multiplied by 31 at this step.
    result = 31 * result + (note?.hashCode() ?: 0)
    result = 31 * result + checkoutUrl.hashCode()
    result = 31 * result + discountCodes.hashCode()
    return result
  }

  override fun toString() =
    "Cart(__typename=$typename, id=$id, lines=$lines, cost=$cost, totalQuantity=$totalQuantity, attributes=$attributes, note=$note, checkoutUrl=$checkoutUrl, discountCodes=$discountCodes)"
}

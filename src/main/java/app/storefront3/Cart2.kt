/*
 * Immutable cart snapshot that implements the Cart interface through lines, cost, checkoutUrl and
 * discountCodes, and also carries typename, id, quantity, attributes and note. Two carts are equal
 * only when all nine properties match, and hashCode folds those same properties in the same order.
 */
package app.storefront3

import io.ktor.http.Url
import z6.Cart

class Cart2(
  val typename: String,
  val id: String,
  override val lines: CartLineConnection,
  override val cost: CartCost,
  val totalQuantity: Int,
  val attributes: ArrayList<Any>,
  val note: String?,
  override val checkoutUrl: Url,
  override val discountCodes: ArrayList<Any>,
) : Cart {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Cart2) return false

    if (typename != other.typename) return false
    if (id != other.id) return false
    if (lines != other.lines) return false
    if (cost != other.cost) return false
    if (totalQuantity != other.totalQuantity) return false
    // ArrayList equality compares elements in order, so the same attributes in a different order
    // make two carts unequal.
    if (attributes != other.attributes) return false
    if (note != other.note) return false
    if (checkoutUrl != other.checkoutUrl) return false
    if (discountCodes != other.discountCodes) return false

    return true
  }

  /**
   * Starts from the typename hash, then multiplies the running value by 31 before adding each
   * field's hash; Int overflow wraps around.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + lines.hashCode()
    result = 31 * result + cost.hashCode()
    // totalQuantity is added as it is, since an Int's hash is its own value: a running value r
    // with quantity 3 becomes 31 * r + 3.
    result = 31 * result + totalQuantity
    result = 31 * result + attributes.hashCode()
    result = 31 * result + (note?.hashCode() ?: 0)
    result = 31 * result + checkoutUrl.hashCode()
    result = 31 * result + discountCodes.hashCode()
    return result
  }

  override fun toString() =
    "Cart(__typename=$typename, id=$id, lines=$lines, cost=$cost, totalQuantity=$totalQuantity, attributes=$attributes, note=$note, checkoutUrl=$checkoutUrl, discountCodes=$discountCodes)"
}

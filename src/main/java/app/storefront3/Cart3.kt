/*
 * Holds a cart's id and attribute list, printed by toString under the name Cart.
 */
package app.storefront3

import java.util.ArrayList

public data class Cart3(
  public val id: String,
  public val attributes: List<CartAttribute>,
) {
  override fun toString(): String = "Cart(id=$id, attributes=$attributes)"
}

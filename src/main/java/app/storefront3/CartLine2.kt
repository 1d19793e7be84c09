package app.storefront3

import fragment.CartLineRef
import fragment.MerchandiseView
import fragment.ProductRef

data class CartLine2(
  val __typename: String, override val id: String, override val quantity: Int, override val merchandise: CartLineMerchandise,
) : CartLineRef, ProductRef {
  /**
   * A getter rather than a stored value, so it always reflects merchandise and stays out of equals
   * and toString.
   */
  override val merchandiseView: MerchandiseView get() = merchandise

  // Printed under the GraphQL type name rather than the class name.
  override fun toString(): String = "Node(__typename=$__typename, id=$id, quantity=$quantity, merchandise=$merchandise)"
}

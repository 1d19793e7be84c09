/*
 * Wraps an operation's optional cart result as Apollo Operation.Data, with NoteRecord imported
 * under the name CartData2.
 */
package app.storefront3

import com.apollographql.apollo.api.Operation
import app.storefront3.NoteRecord as CartData2

data class CartData3(
  val cart: CartData2?
) : Operation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CartData3) return false
    if (cart != other.cart) return false
    return true
  }

  override fun hashCode(): Int {
    // A null cart hashes to 0, so two results without a cart are equal and hash alike.
    var h: Int = (cart?.hashCode() ?: 0)
    return h
  }

  override fun toString(): String = "Data(cart=$cart)"
}

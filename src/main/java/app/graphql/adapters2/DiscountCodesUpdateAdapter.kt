/*
 * Converts the data of the cart discount codes mutation. Its single field,
 * cartDiscountCodesUpdate, holds a CartPayload handled by CartPayloadAdapter wrapped by P4.c_2.c
 * and then P4.c_2.b.
 */
package app.graphql.adapters2

import app.storefront3.CartPayload as CartDiscountCodesUpdate
import app.graphql.adapters2.CartPayloadAdapter as CartDiscountCodesUpdateAdapter
import app.storefront3.CartDiscountCodesUpdateMutation.Data as DiscountCodesUpdateData
import T4.X
import T4.e0

object DiscountCodesUpdateAdapter : P4.a_2<DiscountCodesUpdateData> {
  val RESPONSE_NAMES = listOf("cartDiscountCodesUpdate")

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value:
      DiscountCodesUpdateData) {
    writer.e0("cartDiscountCodesUpdate")
    P4.c_2.b(P4.c_2.c(CartDiscountCodesUpdateAdapter)).b(writer, customScalarAdapters,
        value.cartDiscountCodesUpdate)

  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): DiscountCodesUpdateData {
    var cartDiscountCodesUpdate: CartDiscountCodesUpdate? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> cartDiscountCodesUpdate =
            P4.c_2.b(P4.c_2.c(CartDiscountCodesUpdateAdapter)).o(reader,
            customScalarAdapters)
      else -> break
      }
    }
    // Unlike the other readers here, o has no required-field check. If cartDiscountCodesUpdate
    // never appears, the variable keeps its initial null and the data is built with null.
    return DiscountCodesUpdateData(cartDiscountCodesUpdate)
  }
}

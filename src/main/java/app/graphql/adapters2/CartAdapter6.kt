/*
 * Reads and writes CartData3, whose single cart field is a NoteRecord handled by NoteAdapter and
 * may be null.
 */
package app.graphql.adapters2

import app.graphql.Collections
import app.graphql.Json
import app.graphql.Types
import app.storefront3.CartData3
import app.storefront3.NoteRecord as Note

object CartAdapter6 : Types.Adapter<CartData3> {
  val RESPONSE_NAMES =
    Collections.SingletonLists.of(
      "cart"
    )




  override fun fromJson(
    reader: Json.JsonReader,
    customScalarAdapters: Types.CustomScalarAdapters
  ): CartData3 {
    var cart: Note? = null
    while (true) {
      // The loop ends on any result other than index 0. There is no missing-field check
      // afterwards, so an absent cart key yields the same null cart as an explicit JSON null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          cart =
              Types.Adapters.nullable(Types.Adapters.nonNull(NoteAdapter)).fromJson(reader,
                  customScalarAdapters)
        }
        else -> break
      }
    }
    return CartData3(
      cart = cart,
    )
  }

  override fun toJson(
    writer: Json.JsonWriter,
    customScalarAdapters: Types.CustomScalarAdapters,
    value: CartData3
  ) {
    writer.name("cart")
    Types.Adapters.nullable(Types.Adapters.nonNull(NoteAdapter)).toJson(writer,
        customScalarAdapters, value.cart)
  }
}

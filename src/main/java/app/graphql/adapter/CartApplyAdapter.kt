/*
 * Reads and writes a CartApply, made of a required id and a cartToApply object that may be absent.
 * The cartToApply object is handled by IdCreatedAtExpiresAtAdapter wrapped with c_2.nullable in
 * both directions. Only id is checked after parsing, so a response without cartToApply still
 * builds a CartApply with that field null.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.util.FieldBuilder
import app.model.CartApply
import app.model.CartToApply
import app.ui5.I7_2

object CartApplyAdapter : a_2<CartApply> {
  override fun fromJson(reader: e_2, customScalarAdapters: s_2): CartApply {
    var id: String? = null
    var cartToApply: CartToApply? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          id = FieldBuilder.readStringField(reader, "reader", customScalarAdapters,
              "customScalarAdapters", "raw")
        }
        1 -> {
          cartToApply =
              c_2.nullable(c_2.obj(IdCreatedAtExpiresAtAdapter)).fromJson(reader,
              customScalarAdapters)
        }
        else -> break
      }
    }
    // Unlike id, cartToApply has no absence check. It stays null when the field is missing or
    // never matched.
    if (id == null) {
      I7_2.missingField(reader, "id")
    }
    return CartApply(id = id, cartToApply = cartToApply)
  }

  override fun toJson(
    writer: f_2,
    customScalarAdapters: s_2,
    value: CartApply,
  ) {
    writer.name("id")
    // Writes the id and then the name of the following field.
    FieldBuilder.writeStringField(value.id, "value", writer, value.id, "cartToApply")
    c_2.nullable(c_2.obj(IdCreatedAtExpiresAtAdapter)).toJson(writer,
        customScalarAdapters, value.cartToApply)
  }

  val RESPONSE_NAMES: List<String> = listOf("id", "cartToApply")}

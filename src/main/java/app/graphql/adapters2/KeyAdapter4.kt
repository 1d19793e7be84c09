/*
 * Converts a KeyHolder, whose one string field key is written by b and read back by o. Reading
 * throws when key is absent.
 */
package app.graphql.adapters2

import app.storefront3.KeyHolder
import T4.X
import T4.e0

object KeyAdapter4 : P4.a_2<KeyHolder> {
  val RESPONSE_NAMES = listOf("key")

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value:
      KeyHolder) {
    writer.e0("key")
    P4.c_2.a.b(writer, customScalarAdapters, value.key)

  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): KeyHolder {
    var key: String? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> key = P4.c_2.a.o(reader, customScalarAdapters)
      else -> break
      }
    }
    if (key == null) {
      throw app.ui5.I7_2.a(reader, "key")
    }
    return KeyHolder(key)
  }
}

/*
 * Converts a Metafield with a required id and an optional nested metafield value, which is
 * delegated to MetafieldValueAdapter in both directions. o fills each field by its position in
 * RESPONSE_NAMES, and b writes them back in the same order.
 */
package app.graphql.adapters2

import app.storefront3.Metafield
import app.storefront3.MetafieldValue
import app.graphql.util.FieldBuilder.readId
import com.apollographql.apollo.api.missingField
import T4.X
import T4.e0
import T4.v

object MetafieldAdapter3 : P4.a_2<Metafield> {
  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Metafield {
    var id: String? = null
    var metafield: MetafieldValue? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> id = readId(reader, "reader", customScalarAdapters, "customScalarAdapters")
        1 -> metafield = P4.c_2.b(P4.c_2.c(MetafieldValueAdapter)).o(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only id is checked with missingField, so an absent metafield entry leaves that field null.
    return Metafield(
      id = id ?: missingField(reader, "id"),
      metafield = metafield
    )
  }

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: Metafield) {
    writer.e0("id")
    writer.v(value.id)
    writer.e0("metafield")
    P4.c_2.b(P4.c_2.c(MetafieldValueAdapter)).b(writer, customScalarAdapters, value.metafield)
  }

  val RESPONSE_NAMES = listOf("id", "metafield")
}

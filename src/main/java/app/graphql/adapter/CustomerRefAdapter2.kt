/*
 * Maps a JSON object holding an id and an optional customer to CustomerRef and back, and
 * FavoriteResourcePageBlocksAdapter handles the customer part. Only id is required. fromJson
 * expects the reader inside the object, and toJson writes the two pairs for a caller that encloses
 * them.
 */
package app.graphql.adapter

import P4.c_2.nullable
import P4.c_2.notNull
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.model.CustomerRef
import app.model.FavoriteResourcePageBlocks
import app.ui5.MissingFieldException

/** 고객. for CustomerRef */
object CustomerRefAdapter2 : Adapter<CustomerRef> {
  /**
   * Positions 0 and 1 match the when branches in fromJson, so adding a name here means adding a
   * branch at the same index.
   */
  val RESPONSE_NAMES = listOf("id", "customer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : CustomerRef {
    var id: String? = null
    var customer: FavoriteResourcePageBlocks? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.readString()
        1 -> customer = nullable(notNull(FavoriteResourcePageBlocksAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing customer key leaves customer null and still builds CustomerRef, but a missing id
    // stops the read here.
    checkNotNull(id) { MissingFieldException.throwMissing(reader, "id") }
    return CustomerRef(id, customer)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerRef) {
    writer.name("id"); writer.value(value.id); writer.name("customer"); nullable(notNull(FavoriteResourcePageBlocksAdapter)).toJson(writer, customScalarAdapters, value.customer)
  }
}

/*
 * Maps a JSON object holding an id and an optional customer to CustomerHolder and back, and
 * ErpAppPointsAdapter handles the customer part. Only id is required. The reader must already be
 * inside the object, and toJson leaves the enclosing object to the caller.
 */
package app.graphql.adapter

import P4.c_2.nullable
import P4.c_2.notNull
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.model.CustomerHolder
import app.model.ErpAppPointsApproved
import app.ui5.MissingFieldException

/** 고객 응답. for CustomerHolder */
object CustomerAdapter2 : Adapter<CustomerHolder> {
  val RESPONSE_NAMES = listOf("id", "customer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : CustomerHolder {
    var id: String? = null
    var customer: ErpAppPointsApproved? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.readString()
        // No check follows for customer, so if the key is absent the local stays null and
        // CustomerHolder is built with null.
        1 -> customer = nullable(notNull(ErpAppPointsAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A repeated id key overwrites the earlier value, and only an id that was never set fails
    // here.
    checkNotNull(id) { MissingFieldException.throwMissing(reader, "id") }
    return CustomerHolder(id, customer)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerHolder) {
    writer.name("id"); writer.value(value.id); writer.name("customer"); nullable(notNull(ErpAppPointsAdapter)).toJson(writer, customScalarAdapters, value.customer)
  }
}

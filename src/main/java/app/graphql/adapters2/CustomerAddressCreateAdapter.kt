/*
 * Maps CustomerAddressCreateData to and from its one JSON field, customerAddressCreate, and hands
 * the nested object to CustomerAddressPayloadAdapter wrapped by obj() and nullable().
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.storefront3.CustomerAddressCreateData
import app.storefront3.CustomerAddressCreatePayload

object CustomerAddressCreateAdapter: Adapter<CustomerAddressCreateData> {
  val RESPONSE_NAMES = listOf("customerAddressCreate")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CustomerAddressCreateData) {
    writer.name("customerAddressCreate")
    // When the payload is null, nullable() writes a JSON null; otherwise obj() opens and closes
    // the object around the nested adapter.
    CustomerAddressPayloadAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customerAddressCreate)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerAddressCreateData {
    // No missingField check follows, so an absent key leaves the same null payload as an explicit
    // JSON null.
    var customerAddressCreate: CustomerAddressCreatePayload? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> customerAddressCreate =
            CustomerAddressPayloadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CustomerAddressCreateData(
      customerAddressCreate = customerAddressCreate
    )
  }
}

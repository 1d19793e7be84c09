/*
 * Reads and writes CustomerWrapper, made of an id and a customer that may be absent, using
 * LegacyResourceAdapter under the local name CustomerAdapter for the nested customer. Unlike id,
 * the customer value is wrapped in nullable on both read and write.
 */
package app.graphql.adapter

import app.ui5.MissingFieldException
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model.CustomerInfo as Customer
import app.graphql.adapter.LegacyResourceAdapter as CustomerAdapter
import app.model.CustomerWrapper

data object CustomerWrapperAdapter: Adapter<CustomerWrapper> {
  val RESPONSE_FIELDS = listOf("id", "customer")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerWrapper {
    var id: kotlin.String? = null
    var customer: Customer? = null
    // Fields
    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
        // The notNull adapter sits inside nullable, so the nested customer is read through
        // CustomerAdapter only within that nullable wrapper.
        1 -> customer = Adapters.nullable(Adapters.notNull(CustomerAdapter)).read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // customer is passed unchanged, so a response without the key yields a CustomerWrapper whose
    // customer is null, and missingField is not called.
    return CustomerWrapper(
      id = id ?: MissingFieldException.missingField(reader, "id"),
      customer = customer
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerWrapper
  ) {
    writer.name("id")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("customer")
    Adapters.nullable(Adapters.notNull(CustomerAdapter)).write(writer, customScalarAdapters, value.customer)
  }
}

/*
 * Converts CustomerData, a required id plus an optional customer object read through IdAdapter, to
 * and from Apollo JSON.
 */
package app.graphql.adapter

import app.model.IdEntry as Customer2
import app.model.CustomerData
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.graphql.adapter.IdAdapter as Customer2Adapter

object CustomerAdapter : Adapter<CustomerData> {
   val RESPONSE_NAMES: List<String> = listOf("id", "customer") 

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerData) {
        writer.name("id")
        writer.value(value.id)
        writer.name("customer")
        // nullable() lets a null customer be written as JSON null instead of being handed to the
        // object adapter.
        Customer2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData {
        var id: String? = null
        var customer: Customer2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.nextString()!!
                // The same wrapper on reading turns a JSON null into a null customer, which the
                // constructor below accepts without a missing-field check; only id is required.
                1 -> customer = Customer2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomerData(
            id = id ?: MissingFieldException.missingField(reader, "id"),
            customer = customer,
        )
    }
}

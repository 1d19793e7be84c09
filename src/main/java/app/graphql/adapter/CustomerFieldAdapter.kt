/*
 * Converts between a CustomerField and a JSON object with a required "id" string and a "customer"
 * object that may be null. The nested object goes through CustomerField2Adapter with two wrappers.
 * obj() opens and closes its braces, and nullable() maps a JSON null to a Kotlin null and back.
 */
package app.graphql.adapter

import app.model.CustomerField
import app.model.CustomerField2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CustomerFieldAdapter : Adapter<CustomerField> {
    val RESPONSE_NAMES = listOf("id", "customer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerField {
        var id: String? = null
        var customer: CustomerField2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.nextString()!!
                1 -> customer = CustomerField2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // customer has no missingField fallback, so a missing key and an explicit null both give
        // customer = null.
        return CustomerField(
            id = id ?: missingField(reader, "id"),
            customer = customer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerField) {
        writer.name("id")
        writer.value(value.id)
        writer.name("customer")
        CustomerField2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
}

/*
 * Maps a JSON object with an "id" and an optional "customer" to MobileAppRef and back. fromJson
 * collects the keys in whatever order they arrive and builds the result afterwards, so only "id"
 * is enforced. toJson writes both keys in a fixed order into an object that the caller has already
 * opened.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.CustomerPointLogs
import app.model.MobileAppRef

object IdAndCustomerAdapter : Adapter<MobileAppRef> {
    val RESPONSE_NAMES = listOf("id", "customer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppRef {
        var id: String? = null
        var customer: CustomerPointLogs? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.readId(customScalarAdapters)
                1 -> customer = CustomerPointLogsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when "id" never appeared: {"customer": null} fails, while {"id":
        // "7"} yields a MobileAppRef with a null customer.
        return MobileAppRef(
            id = id ?: missingField(reader, "id"),
            customer = customer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppRef) {
        writer.name("id")
        writer.value(value.id)
        writer.name("customer")
        CustomerPointLogsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
}

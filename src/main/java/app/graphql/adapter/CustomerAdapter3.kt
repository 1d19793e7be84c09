/*
 * Converts CustomerData2, an id plus an optional customer object, between JSON and the model. id
 * is required. customer goes through AnnouncementsAdapter2 wrapped in Adapters.nullable and is
 * passed on unchecked, so an absent field leaves it null without an error.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.CustomerAnnouncements
import app.model.CustomerData2

object CustomerAdapter3 : Adapter<CustomerData2> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData2 {
        var id: String? = null
        var customer: CustomerAnnouncements? = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> id = FieldBuilder.readNonNull(reader, customScalarAdapters)
                // Example: {"id":"c1"} with no customer ends the loop with customer still null,
                // giving CustomerData2(id = "c1", customer = null).
                1 -> customer = Adapters.nullable(Adapters.notNull(AnnouncementsAdapter2)).read(reader, customScalarAdapters)

                else -> return CustomerData2(
                    id = id ?: missingField(reader, "id"),
                    customer = customer
                )
            }
        }
    }

    val responseNames = listOf("id", "customer")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerData2) {
        writer.name("id")
        value.id.writeNonNull(writer, customScalarAdapters, "customer")
        // The same nullable wrapper used by read is used here, so a null customer is handed to it
        // rather than skipped.
        Adapters.nullable(Adapters.notNull(AnnouncementsAdapter2)).write(writer, customScalarAdapters, value.customer)
    }
}

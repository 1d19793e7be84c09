/*
 * Converts CustomerInfo, aliased here as Customer, to and from a flat JSON object holding two
 * strings: "id" and "legacyResourceID". Unlike the neighbouring adapters, no nested adapter is
 * involved. Both strings are read through FieldBuilder.readString, and both are required.
 */
package app.graphql.adapter

import app.graphql.util.Lists
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.util.FieldBuilder
import app.model.CustomerInfo as Customer
import app.ui5.MissingFieldException

object LegacyResourceAdapter : Adapter<Customer> {
    val RESPONSE_NAMES: List<String> = Lists.of("id", "legacyResourceID")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer) {
        val __id = value.id

        writer.name("id")
        // The name "legacyResourceID" is passed into writeField here, so the next line writes only
        // the value.
        FieldBuilder.writeField(__id, "value", writer, __id, "legacyResourceID")

        // The raw string is written with writer.value, not through a string adapter.
        writer.value(value.legacyResourceID)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer {
        var __id: String? = null
        var __legacyResourceID: String? = null

        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> __legacyResourceID = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                else -> break
            }
        }


        // Both ids are required. For {"id": "X"} alone, the elvis on legacyResourceID throws
        // MissingFieldException.
        return Customer(
                id = __id ?: throw MissingFieldException.create(reader, "id"),
                legacyResourceID = __legacyResourceID ?: throw MissingFieldException.create(reader, "legacyResourceID")
        )
    }
}

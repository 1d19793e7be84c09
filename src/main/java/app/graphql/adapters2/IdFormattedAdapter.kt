/*
 * Maps a CustomerAddress made of a required id and a required list of formatted strings. toJson
 * writes id and then formatted. fromJson collects both by name in any order and throws through
 * missingField if either key never appears.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.storefront3.CustomerAddress
import com.apollographql.apollo.api.missingField

object IdFormattedAdapter : Adapter<CustomerAddress> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerAddress) {
        writer.name("id")
        val id = value.id
        // id is written with writer.value directly and bypasses any custom scalar mapping held in
        // customScalarAdapters.
        writer.value(id)
        writer.name("formatted")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.formatted)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerAddress {
        var id: String? = null
        var formatted: List<String>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The !! makes a JSON null id fail immediately instead of being treated as a
                // missing field.
                0 -> id = reader.nextString()!!
                1 -> formatted = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        id = id ?: missingField(reader, "id")
        // An empty list is accepted; only an absent formatted key reaches missingField.
        formatted = formatted ?: missingField(reader, "formatted")
        return CustomerAddress(id, formatted)
    }

    val fieldNames = listOf("id", "formatted")
}

package app.graphql.adapters2

import P4.Adapter
import P4.CustomScalarAdapters
import P4.StringAdapter
import P4.list
import T4.JsonReader
import T4.JsonWriter
import app.storefront3.CustomerAddress
import app.ui5.missingField

/**
 * Maps a CustomerAddress to an id and formatted, a list of strings. Both keys must appear when
 * reading.
 */
object IdFormattedAdapter : Adapter<CustomerAddress> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerAddress) {
        writer.name("id")
        val id = value.id
        writer.value(id)
        writer.name("formatted")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.formatted)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerAddress {
        var id: String? = null
        var formatted: List<String>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = reader.nextString()!!
                // The whole array is read in one call. An empty array gives an empty list, which
                // still passes the missing check below.
                1 -> formatted = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        id = id ?: missingField(reader, "id")
        formatted = formatted ?: missingField(reader, "formatted")
        return CustomerAddress(id, formatted)
    }

    val fieldNames = listOf("id", "formatted")
}

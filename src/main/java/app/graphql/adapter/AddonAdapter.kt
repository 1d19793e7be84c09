/*
 * Maps the add-on object to Addon, reading the id with the Id adapter and the two installation
 * flags as booleans under their aliased response keys.
 */
package app.graphql.adapter

import app.graphql.adapter.type.Id
import app.model.Addon
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** The shop's add-ons as the my page asks them: `{ id isTicketInstalled: isInstalled(…) isQRCodePromotionInstalled: isInstalled(…) }`. */
object AddonAdapter : Adapter<Addon> {
    /**
     * These are the aliased response keys, not schema field names, and their order fixes the
     * branch indices 0 to 2 in fromJson.
     */
    val RESPONSE_NAMES = listOf("id", "isTicketInstalled", "isQRCodePromotionInstalled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Addon {
        var id: String? = null
        var ticket: Boolean? = null
        var qrCode: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Id.fromJson(reader, customScalarAdapters)
                1 -> ticket = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> qrCode = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three values are required; the first one missing, in the order id,
        // isTicketInstalled, isQRCodePromotionInstalled, makes missingField throw.
        return Addon(id ?: missingField(reader, "id"), ticket ?: missingField(reader, "isTicketInstalled"),
            qrCode ?: missingField(reader, "isQRCodePromotionInstalled"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Addon) {
        writer.name("id")
        // The id is written back through the same Id adapter used for reading, so the two
        // directions agree on its form.
        Id.toJson(writer, customScalarAdapters, value.id)
        writer.name("isTicketInstalled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isTicketInstalled)
        writer.name("isQRCodePromotionInstalled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isQRCodePromotionInstalled)
    }
}

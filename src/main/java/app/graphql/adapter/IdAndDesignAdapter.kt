/*
 * Maps a JSON object with "id" and "design" to MobileAppDesign and back, with the design object
 * handled by CollectionGroupRecordAdapter under its local alias. Both fields are required, so an
 * object that lacks either makes fromJson throw, but only after the whole object has been
 * consumed.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.obj
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.CollectionGroup
import app.graphql.adapter.CollectionGroupRecordAdapter as CollectionGroupAdapter
import app.model.MobileAppDesign

object IdAndDesignAdapter : Adapter<MobileAppDesign> {
    val RESPONSE_NAMES = listOf("id", "design")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppDesign {
        var id: String? = null
        var design: CollectionGroup? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.readId(customScalarAdapters)
                // There is no nullable() wrapper here, unlike the customer fields in the sibling
                // adapters, so a JSON null is not mapped to a null design.
                1 -> design = CollectionGroupAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MobileAppDesign(
            id = id ?: missingField(reader, "id"),
            design = design ?: missingField(reader, "design")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppDesign) {
        writer.name("id")
        writer.value(value.id)
        writer.name("design")
        CollectionGroupAdapter.obj().toJson(writer, customScalarAdapters, value.design)
    }
}

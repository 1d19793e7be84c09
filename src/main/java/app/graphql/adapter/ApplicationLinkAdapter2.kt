/*
 * Converts an ApplicationLink to and from JSON with the keys id and application, and hands the
 * nested application object to ApplicationRefAdapter3 in both directions. write only emits names
 * and values, so the caller must already have an object open. read also expects to be inside one
 * and builds the result once its key loop ends.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.ApplicationLink
import app.model.ApplicationRef2

/**
 * An adapter for [ApplicationLink]
 */
object ApplicationLinkAdapter2 : Adapter<ApplicationLink> {
    /**
     * Positions here are the when branch numbers in read, so "application" at index 1 reaches the
     * nested read; reordering the list without the branches breaks that match.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "application")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationLink) {
        writer.name("id")
        writer.value(value.id)

        writer.name("application")
        Adapters.obj(ApplicationRefAdapter3).write(writer, customScalarAdapters, value.application)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationLink {
        var _id: String? = null
        var _application: ApplicationRef2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = FieldBuilder.readNonNullString(reader)
                1 -> _application = Adapters.obj(ApplicationRefAdapter3).read(reader, customScalarAdapters)
                else -> break
            }
        }

        return ApplicationLink(
                id = _id ?: missingField(reader, "id"),
                application = _application ?: missingField(reader, "application"),
        )
    }
}

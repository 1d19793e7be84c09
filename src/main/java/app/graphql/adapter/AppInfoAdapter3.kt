/*
 * Maps an object holding an id and a nested application into AppInfo and back. The nested value
 * goes to MobileAppAdapter4 wrapped in obj(), which supplies the object braces. Both fields are
 * required, so a response that lacks either makes fromJson throw through missingField.
 */
package app.graphql.adapter

import app.model.AppInfo
import app.model.MobileAppWrapperData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object AppInfoAdapter3 : Adapter<AppInfo> {
    /**
     * Indices 0 and 1 are the branch numbers in fromJson, so reordering this list swaps which
     * adapter reads which field.
     */
    val responseNames = listOf("id", "application")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AppInfo {
        var id: String? = null
        var application: MobileAppWrapperData? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    application = MobileAppAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AppInfo(
            id = id ?: missingField(reader, "id"),
            application = application ?: missingField(reader, "application"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AppInfo,
    ) {
        writer.name("id")
        writer.value(value.id)

        writer.name("application")
        // Writes the nested object with the same wrapped adapter that reads it, so both directions
        // use one nested shape.
        MobileAppAdapter4.obj().toJson(writer, customScalarAdapters, value.application)
    }
}

/*
 * Converts an object holding an id and a nested mobileApp into MobileAppResult and back. The
 * nested part goes through MobileAppDataAdapter wrapped by obj(). This adapter therefore handles
 * only the two outer names and leaves everything inside mobileApp to that adapter. Both fields
 * must be present, or fromJson throws.
 */
package app.graphql.adapter

import app.model.MobileAppData
import app.model.MobileAppResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MobileAppAdapter5 : Adapter<MobileAppResult> {
    val responseNames = listOf("id", "mobileApp")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MobileAppResult {
        var id: String? = null
        var mobileApp: MobileAppData? = null

        // Names are matched by position, so "id" gives 0 and "mobileApp" gives 1, and any other
        // result stops reading.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    mobileApp = MobileAppDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return MobileAppResult(
            id = id ?: missingField(reader, "id"),
            mobileApp = mobileApp ?: missingField(reader, "mobileApp"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MobileAppResult,
    ) {
        writer.name("id")
        writer.value(value.id)

        writer.name("mobileApp")
        MobileAppDataAdapter.obj().toJson(writer, customScalarAdapters, value.mobileApp)
    }
}

/*
 * Maps a JSON object with "id" and "mobileApp" to Application3, reading the nested object through
 * CustomerWrapperAdapter into the model type aliased as MobileApp. Both keys must be present.
 * fromJson reads every key before it checks them, and toJson writes id first and then the nested
 * object, inside an object the caller opens.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.obj
import app.model.CustomerWrapper as MobileApp
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.Application3

object IdAndMobileAppAdapter2 : Adapter<Application3> {
    val RESPONSE_NAMES = listOf("id", "mobileApp")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Application3 {
        var id: String? = null
        var mobileApp: MobileApp? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.readId(customScalarAdapters)
                1 -> mobileApp = CustomerWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in argument order, so when both keys are missing the error names "id".
        return Application3(
            id = id ?: missingField(reader, "id"),
            mobileApp = mobileApp ?: missingField(reader, "mobileApp")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Application3) {
        writer.name("id")
        writer.value(value.id)
        writer.name("mobileApp")
        CustomerWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.mobileApp)
    }
}

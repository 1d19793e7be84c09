/*
 * Converts RestockDeleteData to and from JSON whose only key,
 * mobileAppProductRestockPushNotificationRequestDelete, holds an object. That object is handled by
 * ProductRestockRequestValueAdapter, imported as RestockDeleteRequestAdapter and wrapped with
 * Adapters.obj.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.RestockDeleteData
import app.model.ProductRestockRequest as RestockDeleteRequest
import app.graphql.adapter.ProductRestockRequestValueAdapter as RestockDeleteRequestAdapter

/**
 * An adapter for [RestockDeleteData]
 */
object RestockDeleteAdapter : Adapter<RestockDeleteData> {
    /**
     * The single name gives index 0, and the read loop treats every other selectName result as the
     * end of the object's keys.
     */
    val RESPONSE_NAMES: List<String> = listOf("mobileAppProductRestockPushNotificationRequestDelete")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestockDeleteData) {
        writer.name("mobileAppProductRestockPushNotificationRequestDelete")
        // No nullable wrapper is used, so the nested value is treated as always present.
        Adapters.obj(RestockDeleteRequestAdapter).write(writer, customScalarAdapters, value.mobileAppProductRestockPushNotificationRequestDelete)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestockDeleteData {
        var _mobileAppProductRestockPushNotificationRequestDelete: RestockDeleteRequest? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _mobileAppProductRestockPushNotificationRequestDelete = Adapters.obj(RestockDeleteRequestAdapter).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the key never appeared, the local is still null and missingField throws, so a
        // response lacking this field fails rather than yielding empty data.
        return RestockDeleteData(
                mobileAppProductRestockPushNotificationRequestDelete = _mobileAppProductRestockPushNotificationRequestDelete
                        ?: missingField(reader, "mobileAppProductRestockPushNotificationRequestDelete"),
        )
    }
}

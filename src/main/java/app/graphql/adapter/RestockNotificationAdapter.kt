/*
 * Converts RestockNotificationState to and from JSON with a string "id" and a boolean
 * "isProductRestockPushNotificationRequested". The id goes through FieldBuilder, and the flag goes
 * through Adapters.booleanAdapter in both directions. Reading requires both fields.
 */
package app.graphql.adapter

import app.graphql.util.Lists
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.util.FieldBuilder
import app.model.RestockNotificationState
import app.ui5.MissingFieldException

object RestockNotificationAdapter : Adapter<RestockNotificationState> {
    /**
     * The id is at index 0 and the flag at index 1, matching the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = Lists.of("id", "isProductRestockPushNotificationRequested")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: RestockNotificationState) {
        val __id = value.id

        writer.name("id")
        // The long flag name is passed into writeField after the id, so it is not written again
        // before the boolean value.
        FieldBuilder.writeField(__id, "value", writer, __id, "isProductRestockPushNotificationRequested")

        // The flag is a non-null Boolean, written as true or false through the boolean adapter.
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isProductRestockPushNotificationRequested)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestockNotificationState {
        var __id: String? = null
        var __isProductRestockPushNotificationRequested: Boolean? = null

        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // Whatever the boolean adapter returns is stored in a nullable local, so absence
                // can be told apart from false.
                1 -> __isProductRestockPushNotificationRequested = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // Only a missing key throws. For {"id": "P1", "isProductRestockPushNotificationRequested":
        // false}, the local holds false, which is non-null, so the elvis passes and the state
        // carries false.
        return RestockNotificationState(
                id = __id ?: throw MissingFieldException.create(reader, "id"),
                isProductRestockPushNotificationRequested = __isProductRestockPushNotificationRequested ?: throw MissingFieldException.create(reader, "isProductRestockPushNotificationRequested")
        )
    }
}

/*
 * Converts a RequestEvent to and from JSON with one required key, updateShopifyCustomerProfile,
 * whose object is handled by UpdatedProfileAdapter wrapped with Adapters.obj.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.RequestEvent
import app.model.UpdatedProfile

/**
 * An adapter for [RequestEvent]
 */
object UpdateProfileAdapter : Adapter<RequestEvent> {
    val RESPONSE_NAMES: List<String> = listOf("updateShopifyCustomerProfile")

    /**
     * write emits just the name and value, so the caller must have opened the enclosing object.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestEvent) {
        writer.name("updateShopifyCustomerProfile")
        Adapters.obj(UpdatedProfileAdapter).write(writer, customScalarAdapters, value.updateShopifyCustomerProfile)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestEvent {
        var _updateShopifyCustomerProfile: UpdatedProfile? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the only recognised key; any other result ends the loop, and a
                // repeated key replaces the earlier object.
                0 -> _updateShopifyCustomerProfile = Adapters.obj(UpdatedProfileAdapter).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // A RequestEvent is returned only when the profile was read; otherwise missingField throws
        // with the field name.
        return RequestEvent(
                updateShopifyCustomerProfile = _updateShopifyCustomerProfile
                        ?: missingField(reader, "updateShopifyCustomerProfile"),
        )
    }
}

/*
 * Maps a JSON object to Preferences and back; the object carries __typename, id, shopifyAPIID and
 * an optional customerDeleteRequest. fromJson collects keys by their index in RESPONSE_NAMES,
 * requires the first three and lets the delete request stay null. toJson emits the four keys in
 * list order, and the request is written through IdAdapter wrapped with Adapters.nullable.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder

import app.model.Preferences
import app.ui5.MissingFieldException
import app.model.IdEntry as CustomerDeleteRequest
import app.graphql.adapter.IdAdapter as CustomerDeleteRequestAdapter

object CustomerDeleteAdapter: Adapter<Preferences> {
    /**
     * Index 3 maps to customerDeleteRequest. Reordering this list without the when branches would
     * route values into the wrong locals.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "shopifyAPIID", "customerDeleteRequest")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Preferences {
        var __typename: String? = null
        var id: String? = null
        var shopifyAPIID: String? = null
        var customerDeleteRequest: CustomerDeleteRequest? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = FieldBuilder.readRaw(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                2 -> shopifyAPIID = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the other fields, this one is read through Adapters.nullable and has no
                // missing-field check below, so an input without it still produces a Preferences.
                3 -> customerDeleteRequest = Adapters.nullable(Adapters.obj(CustomerDeleteRequestAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (__typename == null) {
            MissingFieldException.missingField(reader, "__typename")
        }
        if (id == null) {
            MissingFieldException.missingField(reader, "id")
        }
        if (shopifyAPIID == null) {
            MissingFieldException.missingField(reader, "shopifyAPIID")
        }

        // customerDeleteRequest is passed as read, which is null when the key never appeared.
        return Preferences(__typename, id, shopifyAPIID, customerDeleteRequest )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Preferences) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        FieldBuilder.writeNonNull(value.id, "value", writer, value.id, "shopifyAPIID")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.shopifyAPIID)
        writer.name("customerDeleteRequest")
        Adapters.nullable(Adapters.obj(CustomerDeleteRequestAdapter)).toJson(writer, customScalarAdapters, value.customerDeleteRequest)
    }
}

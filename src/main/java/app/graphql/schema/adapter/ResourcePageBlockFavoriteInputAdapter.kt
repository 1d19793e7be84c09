/*
 * Writes the inputs for adding and removing a page block favourite. Each input is a separate
 * Kotlin type with the same single field, resourcePageBlockID. The outer object writes the add
 * input and the nested Remove object writes the remove input the same way. Both are write-only:
 * their fromJson throws IllegalStateException.
 */
package app.graphql.schema.adapter

import app.graphql.schema.MobileAppCustomerFavoriteResourcePageBlockAddInput
import app.graphql.schema.MobileAppCustomerFavoriteResourcePageBlockRemoveInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Writes a page block favourite's input (add: this; remove: [Remove]); the caller's obj() writes the braces. */
object ResourcePageBlockFavoriteInputAdapter : Adapter<MobileAppCustomerFavoriteResourcePageBlockAddInput> {
    /**
     * Reading is refused at once. The message names the case: an input type met where a response
     * is being read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppCustomerFavoriteResourcePageBlockAddInput =
        throw IllegalStateException("Input type used in output position")

    /**
     * Writes a single pair into an object the caller has already opened, so a block ID of abc
     * becomes "resourcePageBlockID": "abc".
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppCustomerFavoriteResourcePageBlockAddInput) {
        writer.name("resourcePageBlockID")
        StringAdapter.toJson(writer, customScalarAdapters, value.resourcePageBlockID)
    }

    /**
     * Needed because the adapter types differ: an Adapter of the add input cannot take a remove
     * input, even though both produce the same JSON.
     */
    object Remove : Adapter<MobileAppCustomerFavoriteResourcePageBlockRemoveInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppCustomerFavoriteResourcePageBlockRemoveInput =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppCustomerFavoriteResourcePageBlockRemoveInput) {
            writer.name("resourcePageBlockID")
            StringAdapter.toJson(writer, customScalarAdapters, value.resourcePageBlockID)
        }
    }
}

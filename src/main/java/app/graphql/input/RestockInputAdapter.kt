/*
 * Serializes the restock push-notification request inputs, delete and create alike, as two string
 * fields through one shared private helper. Each adapter writes only field names and values, so
 * the caller must open and close the JSON object around them. Reading either input throws
 * IllegalStateException instead of building a value.
 */
package app.graphql.input

import app.graphql.schema.MobileAppProductRestockPushNotificationRequestCreateInput
import app.graphql.schema.MobileAppProductRestockPushNotificationRequestDeleteInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Writes a restock request's input fields (the caller's obj() writes the braces); an input is never read. */
object RestockInputAdapter : Adapter<MobileAppProductRestockPushNotificationRequestDeleteInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppProductRestockPushNotificationRequestDeleteInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppProductRestockPushNotificationRequestDeleteInput) =
        write(writer, customScalarAdapters, value.productShopifyAPIID, value.productVariantShopifyAPIID)

    /** The create input has the same two fields. */
    object Create : Adapter<MobileAppProductRestockPushNotificationRequestCreateInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppProductRestockPushNotificationRequestCreateInput =
            throw IllegalStateException("Input type used in output position")

        // Create reuses the delete adapter's helper, so both inputs always give the same field
        // names in the same order.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppProductRestockPushNotificationRequestCreateInput) =
            write(writer, customScalarAdapters, value.productShopifyAPIID, value.productVariantShopifyAPIID)
    }

    /**
     * Writes productShopifyAPIID, then productVariantShopifyAPIID, each through StringAdapter. For
     * example, product "p1" and variant "v1" give
     * "productShopifyAPIID":"p1","productVariantShopifyAPIID":"v1" inside the caller's object.
     * Both parameters are non-null Strings, so neither field is ever written as null.
     */
    private fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, product: String, variant: String) {
        writer.name("productShopifyAPIID")
        StringAdapter.toJson(writer, customScalarAdapters, product)
        writer.name("productVariantShopifyAPIID")
        StringAdapter.toJson(writer, customScalarAdapters, variant)
    }
}

/*
 * Reads and writes the data of the cart lines update mutation, whose single field
 * `cartLinesUpdate` is the cart payload handled by CartPayloadAdapter. Because the payload is
 * nullable, a JSON null or an absent field yields Data(null) instead of an error.
 */
package app.graphql.adapters2

import app.storefront3.CartLinesUpdateMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** The lines update's data: `cartLinesUpdate`, the cart payload through CartPayloadAdapter. */
object CartLinesUpdateAdapter : Adapter<CartLinesUpdateMutation.Data> {
    private val names = listOf("cartLinesUpdate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartLinesUpdateMutation.Data {
        // Fully qualified because CartPayload is not imported in this file.
        var payload: app.storefront3.CartPayload? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> payload = CartPayloadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartLinesUpdateMutation.Data(payload)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartLinesUpdateMutation.Data) {
        writer.name("cartLinesUpdate")
        // A null payload is written as an explicit JSON null under the name rather than being left
        // out.
        CartPayloadAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cartLinesUpdate)
    }
}

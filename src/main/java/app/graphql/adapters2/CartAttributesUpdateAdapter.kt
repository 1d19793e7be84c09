/*
 * Reads and writes the data object of a response with one field, "cartAttributesUpdate". The
 * nested object is handed to CartAttributesUpdateDataAdapter wrapped in obj() and nullable().
 * Unlike the adapters with required fields, this one never calls missingField, so an absent or
 * JSON-null field just yields a null cartAttributesUpdate.
 */
package app.graphql.adapters2

import app.storefront3.CartAttributesUpdateData
import app.storefront3.CartAttributesUpdateCart
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CartAttributesUpdateAdapter : Adapter<CartAttributesUpdateData> {
    val RESPONSE_NAMES = listOf("cartAttributesUpdate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CartAttributesUpdateData {
        var cartAttributesUpdate: CartAttributesUpdateCart? = null
        while(true) {
            // Leaving the loop falls through to the return below with whatever was read, null
            // included.
            when (   (reader.selectName(   (RESPONSE_NAMES   )))   ) {
                0 -> cartAttributesUpdate = (CartAttributesUpdateDataAdapter.obj().nullable())
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartAttributesUpdateData(
            cartAttributesUpdate  =  cartAttributesUpdate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CartAttributesUpdateData) {
        // The same wrapped adapter is used in both directions, so a null value is written as JSON
        // null under this name.
        writer.name( "cartAttributesUpdate" )
        (CartAttributesUpdateDataAdapter.obj().nullable())
            .toJson(writer, customScalarAdapters, value.cartAttributesUpdate)
    }
}

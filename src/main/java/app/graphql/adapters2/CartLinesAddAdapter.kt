/*
 * Reads and writes the data object with one optional field, "cartLinesAdd". The imports alias
 * CartPayload as CartLinesAddCart and CartPayloadAdapter as DesignPageAdapter. The nested value is
 * therefore a CartPayload, handled by CartPayloadAdapter under obj() and nullable().
 */
package app.graphql.adapters2

import app.storefront3.CartLinesAddData
import app.storefront3.CartPayload as CartLinesAddCart
import app.graphql.adapters2.CartPayloadAdapter as DesignPageAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CartLinesAddAdapter : Adapter<CartLinesAddData> {
    val RESPONSE_NAMES = listOf("cartLinesAdd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartLinesAddData {
        var cartLinesAdd: CartLinesAddCart? = null
        while(true) {
            when (   (reader.selectName(   (RESPONSE_NAMES   )))   ) {
                // No presence check follows the loop: an absent key and a JSON null both leave
                // cartLinesAdd null.
                0 -> cartLinesAdd = (DesignPageAdapter.obj().nullable())
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartLinesAddData(
            cartLinesAdd  =  cartLinesAdd
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CartLinesAddData) {
        writer.name( "cartLinesAdd" )
        (DesignPageAdapter.obj().nullable())
            .toJson(writer, customScalarAdapters, value.cartLinesAdd)
    }
}

/*
 * Maps a cart line JSON object with "id", "quantity" and "merchandise" to a CartLine and back. The
 * string and int fields go through Apollo's StringAdapter and IntAdapter. Merchandise goes to
 * PolymorphicAdapter.ADAPTER_22 wrapped in obj(), which reads and writes it as a nested object.
 * All three fields are required: once the object's names run out, fromJson throws through
 * missingField if any of them is absent.
 */
package app.graphql.adapters2

import app.storefront3.CartLine
import app.storefront3.CartLineMerch
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CartLineAdapter2 : Adapter<CartLine> {
    val RESPONSE_NAMES = listOf("id", "quantity", "merchandise")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartLine {
        var id: String? = null
        var quantity: Int? = null
        var merchandise: CartLineMerch? = null
        while(true) {
            // Fields are assigned by index as they arrive, so input such as
            // {"quantity":2,"id":"x",...} fills quantity before id with the same result.
            when (   (reader.selectName(   (RESPONSE_NAMES   )))   ) {
                0 -> id = (StringAdapter).fromJson(reader, customScalarAdapters)
                1 -> quantity = (IntAdapter).fromJson(reader, customScalarAdapters)
                2 -> merchandise = (PolymorphicAdapter.ADAPTER_22.obj())
                    .fromJson(reader, customScalarAdapters)
                else -> {
                    if (id == null) {
                        missingField(reader, "id")
                    }
                    if (quantity == null) {
                        missingField(reader, "quantity")
                    }
                    if (merchandise == null) {
                        missingField(reader, "merchandise")
                    }
                    return CartLine(
                        id  =  id  ,
                        quantity  =  quantity  ,
                        merchandise  =  merchandise
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CartLine) {
        // "id" is written straight to the writer and the other two go through their adapters. The
        // output order is always id, quantity, merchandise, whatever the input order was.
        writer.name( "id" ).value( value.id)
        writer.name( "quantity" )
        (IntAdapter).toJson(writer, customScalarAdapters, value.quantity)
        writer.name( "merchandise" )
        (PolymorphicAdapter.ADAPTER_22.obj())
                .toJson(writer, customScalarAdapters, value.merchandise)
    }
}

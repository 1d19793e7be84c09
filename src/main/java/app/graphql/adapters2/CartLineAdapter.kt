/*
 * Reads and writes a single cart line, made of id, __typename, quantity and a merchandise object,
 * as a JSON object. The merchandise object is delegated to AdapterSingletons.MERCHANDISE wrapped
 * in obj(), so its nested fields are handled there while this adapter handles only the four
 * top-level keys.
 */
package app.graphql.adapters2

import app.storefront3.CartLine
import app.storefront3.MerchandiseRef
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object CartLineAdapter : Adapter<CartLine> {
    /**
     * Unlike the cart adapter, id comes before __typename here. The branch numbers in fromJson
     * follow this list, not the order of keys in the JSON.
     */
    val fieldNames = listOf("id", "__typename", "quantity", "merchandise")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartLine) {
        writer.name("id").value(value.id)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("quantity")
        IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("merchandise")
        AdapterSingletons.MERCHANDISE.obj().toJson(writer, customScalarAdapters, value.merchandise)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartLine {
        var id: String? = null
        var typename: String? = null
        var quantity: Int? = null
        var merchandise: MerchandiseRef? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // id is read with a raw nextString rather than an adapter, so a JSON null id
                // throws NullPointerException at the !!.
                0 -> id = reader.nextString()!!
                1 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> merchandise = AdapterSingletons.MERCHANDISE.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // All four fields are required, and the line is constructed only after every one of these
        // checks has run.
        if (id == null) MissingFieldException.missingField(reader, "id")
        if (typename == null) MissingFieldException.missingField(reader, "__typename")
        if (quantity == null) MissingFieldException.missingField(reader, "quantity")
        if (merchandise == null) MissingFieldException.missingField(reader, "merchandise")
        return CartLine(id, typename, quantity, merchandise)
    }
}

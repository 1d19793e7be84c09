package app.graphql.adapters2

import app.storefront3.CartLineConnectionV2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** A cart's `lines { nodes }`, each node through CartLineNodeAdapter. */
object LineAdapter : Adapter<CartLineConnectionV2> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartLineConnectionV2 {
        var nodes: List<app.storefront3.CartLineNode>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> nodes = CartLineNodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartLineConnectionV2(nodes ?: missingField(reader, "nodes"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartLineConnectionV2) {
        writer.name("nodes")
        CartLineNodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
}

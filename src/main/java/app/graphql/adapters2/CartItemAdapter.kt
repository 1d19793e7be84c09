/*
 * Converts a cart summary of `id` and `lines` between JSON and CartSummary, delegating the lines
 * object to NodeListAdapter2 in both directions. fromJson loops on selectName until it returns -1,
 * and missingField throws if either field never appeared.
 */
package app.graphql.adapters2

import app.storefront3.CartSummary
import app.storefront3.CartSummaryLines
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** A cart as CartAdapter3 reads it: `id lines { nodes }`, the lines through NodeListAdapter2. */
object CartItemAdapter : Adapter<CartSummary> {
    /**
     * The list is public; index 0 is id and 1 is lines, matching the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("id", "lines")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartSummary {
        var id: String? = null
        var lines: CartSummaryLines? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lines = NodeListAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartSummary(id ?: missingField(reader, "id"), lines ?: missingField(reader, "lines"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartSummary) {
        // Writes the id straight to the writer with name().value() instead of through
        // StringAdapter, which gives the same key and string value.
        writer.name("id").value(value.id)
        writer.name("lines")
        NodeListAdapter2.obj().toJson(writer, customScalarAdapters, value.lines)
    }
}

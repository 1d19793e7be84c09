/*
 * Converts the design's cart-add limit object between JSON and LimitCartAdd. Apollo's built-in
 * String, Int and Boolean adapters handle its three fields, id, limit and isEnabled, and all three
 * are required.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import app.model.LimitCartAdd

/** The design's limit on variants added to the cart (designLimitCartAddProductVariant). */
object LimitCartAddAdapter : Adapter<LimitCartAdd> {
    val RESPONSE_NAMES = listOf("id", "limit", "isEnabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LimitCartAdd {
        var id: String? = null
        var limit: Int? = null
        var isEnabled: Boolean? = null
        while (true) {
            // Unknown fields are skipped by selectName, and the loop ends when it returns -1 at
            // the end of the object.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> limit = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only absence counts as missing, because the elvis operator tests for null. A limit of 0
        // or an isEnabled of false is kept as read, while a response without isEnabled throws
        // through missingField.
        return LimitCartAdd(id ?: missingField(reader, "id"), limit ?: missingField(reader, "limit"), isEnabled ?: missingField(reader, "isEnabled"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LimitCartAdd) {
        // toJson writes the fields in RESPONSE_NAMES order with the same adapters, so its output
        // parses back through fromJson.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        writer.name("isEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
    }
}

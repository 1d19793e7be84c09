/*
 * Converts the ID scalar between JSON and ShopifyApiId: reading wraps the next JSON string, and
 * writing emits the id's raw text. The object is its own adapter, and type pairs the schema name
 * ID with the Kotlin class.
 */
package app.scalars

import app.storefront2.ShopifyApiId
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** The Storefront API's ID scalar, read as a ShopifyApiId (`gid://shopify/...`): its type and its adapter. */
object IdScalar : Adapter<ShopifyApiId> {
    val type: CustomScalarType = CustomScalarType("ID", "app.storefront2.ShopifyApiId")

    val adapter: Adapter<ShopifyApiId> get() = this

    /**
     * A JSON null fails at the !! instead of giving a null id.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopifyApiId =
        ShopifyApiId(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopifyApiId) {
        writer.value(value.raw)
    }
}

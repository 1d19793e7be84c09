/*
 * Parses the root data of the offline store detail query, whose only field is node, and passes
 * that object to StoreInfoAdapter to build a ShopNode.
 */
package app.graphql.adapter

import app.model.OfflineStoreDetailData
import app.model.ShopNode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** The root data of OfflineStoreDetailQuery: node, an offline store (StoreInfoAdapter). */
object OfflineStoreDetailDataAdapter : Adapter<OfflineStoreDetailData> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfflineStoreDetailData {
        var node: ShopNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets node be a JSON null. A missing node key also leaves it null,
                // since no missingField check follows.
                0 -> node = StoreInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OfflineStoreDetailData(node)
    }

    /**
     * The node key is always written, as null when value.node is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfflineStoreDetailData) {
        writer.name("node")
        StoreInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}

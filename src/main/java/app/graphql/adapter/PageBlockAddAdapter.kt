/*
 * Converts the payload that returns a resource page block together with its favourite flag.
 * PageBlockAddAdapter handles the outer resourcePageBlock key and hands the nested object to
 * BlockAdapter. BlockAdapter reads __typename, id and isFavorite into
 * MobileAppResourcePageBlockResourcePageNode. Both adapters work inside an already opened object,
 * so the outer one wraps BlockAdapter in obj() to open and close the nested braces.
 */
package app.graphql.adapter

import app.model.MobileAppResourcePageBlockResourcePageNode
import app.model.PageBlockAdd
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** A page block favourite's payload (add and remove): `resourcePageBlock { __typename id isFavorite }`. */
object PageBlockAddAdapter : Adapter<PageBlockAdd> {
    val RESPONSE_NAMES = listOf("resourcePageBlock")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageBlockAdd {
        var block: MobileAppResourcePageBlockResourcePageNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The block adapter is not wrapped in nullable(), and the check below makes
                // resourcePageBlock required.
                0 -> block = BlockAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws if resourcePageBlock never appeared in the object.
        return PageBlockAdd(block ?: missingField(reader, "resourcePageBlock"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageBlockAdd) {
        writer.name("resourcePageBlock")
        BlockAdapter.obj().toJson(writer, customScalarAdapters, value.resourcePageBlock)
    }

    /** The block: __typename, id and the customer's favourite flag. */
    object BlockAdapter : Adapter<MobileAppResourcePageBlockResourcePageNode> {
        /**
         * __typename is selected with id and isFavorite and kept on the model, so writing the
         * block back reproduces it.
         */
        val RESPONSE_NAMES = listOf("__typename", "id", "isFavorite")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppResourcePageBlockResourcePageNode {
            var typename: String? = null
            var id: String? = null
            var isFavorite: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required. For example, an object with id and isFavorite but no
            // __typename throws from missingField instead of producing a block.
            return MobileAppResourcePageBlockResourcePageNode(typename ?: missingField(reader, "__typename"),
                id ?: missingField(reader, "id"), isFavorite ?: missingField(reader, "isFavorite"))
        }

        /**
         * Keys are written in RESPONSE_NAMES order, each through the same adapter that reads it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppResourcePageBlockResourcePageNode) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isFavorite")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
        }
    }
}

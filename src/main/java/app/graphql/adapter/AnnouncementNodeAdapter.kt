/*
 * Reads and writes one announcement whose content shape depends on its __typename. content() maps
 * the type name to one of four content adapters, and both fromJson and toJson go through it.
 * fromJson collects the four fields into nullables and builds the node only after the object ends,
 * throwing through missingField for any field that never arrived. toJson selects the adapter from
 * the stored __typename, so the content is written in the shape that name selects.
 */
package app.graphql.adapter

import app.model.ActionTargetItem
import app.model.ShopifyAnnouncementRaffleWaitNode
import app.model.AnnouncementUrlContent
import app.model.NotificationData
import app.model.RaffleAnnouncementContent
import app.model.ShopProduct
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import kotlinx.datetime.Instant

/**
 * One announcement of the ShopifyAnnouncement interface: __typename (which comes first, as the document selects it)
 * picks the adapter of its content.
 */
object AnnouncementNodeAdapter : Adapter<ShopifyAnnouncementRaffleWaitNode> {
    val RESPONSE_NAMES = listOf("__typename", "id", "content", "publishTime")

    /**
     * The four adapters hold different value types, so the result is cast to the shared
     * ActionTargetItem. Any name other than the three listed falls to
     * RaffleAnnouncementContentAdapter without a check.
     */
    @Suppress("UNCHECKED_CAST")
    private fun content(typename: String): Adapter<ActionTargetItem> = when (typename) {
        "ShopifyAnnouncementText" -> NotificationAdapter.obj()
        "ShopifyAnnouncementShopifyProduct" -> ShopProductAdapter.obj()
        "ShopifyAnnouncementURL" -> AnnouncementUrlContentAdapter.obj()
        else -> RaffleAnnouncementContentAdapter.obj()
    } as Adapter<ActionTargetItem>

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopifyAnnouncementRaffleWaitNode {
        var typename: String? = null
        var id: String? = null
        var content: ActionTargetItem? = null
        var publishTime: Instant? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The adapter is picked from the __typename already read. Content that arrives
                // before __typename throws here, even if __typename comes later in the object.
                2 -> content = content(typename ?: missingField(reader, "__typename")).fromJson(reader, customScalarAdapters)
                // publishTime arrives as a string and Instant.parse converts it, so text that is
                // not an ISO-8601 instant makes the whole node fail.
                3 -> publishTime = Instant.parse(StringAdapter.fromJson(reader, customScalarAdapters))
                else -> break
            }
        }
        return ShopifyAnnouncementRaffleWaitNode(
            typename ?: missingField(reader, "__typename"),
            id ?: missingField(reader, "id"),
            content ?: missingField(reader, "content"),
            publishTime ?: missingField(reader, "publishTime"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopifyAnnouncementRaffleWaitNode) {
        writer.name("__typename").value(value.__typename)
        writer.name("id").value(value.id)
        writer.name("content")
        content(value.__typename).toJson(writer, customScalarAdapters, value.content)
        // Instant.toString writes the ISO-8601 form that Instant.parse reads back in fromJson.
        writer.name("publishTime").value(value.publishTime.toString())
    }
}

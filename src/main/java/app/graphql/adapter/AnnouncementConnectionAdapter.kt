/*
 * Converts the announcements connection between JSON and Announcements. Each element of nodes goes
 * to AnnouncementNodeAdapter and pageInfo goes to PageInfoAdapter, both wrapped with obj() so they
 * open and close their own object braces. fromJson starts straight at selectName, so the caller
 * must already have opened the connection object and must close it.
 */
package app.graphql.adapter

import app.model.ShopifyAnnouncementRaffleWaitNode
import app.model.Announcements
import app.model.PageInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** A customer's announcements connection: nodes (each through AnnouncementNodeAdapter) and pageInfo. */
object AnnouncementConnectionAdapter : Adapter<Announcements> {
    /**
     * The position of each name is its branch number in fromJson, so the names and the branches
     * must change together.
     */
    val RESPONSE_NAMES = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Announcements {
        var nodes: List<ShopifyAnnouncementRaffleWaitNode>? = null
        var pageInfo: PageInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() reads a JSON array element by element, so an empty nodes array gives an
                // empty list and passes the required check below.
                0 -> nodes = AnnouncementNodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                1 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Either key left unset throws through missingField. The arguments are checked left to
        // right, so a connection lacking both keys reports nodes.
        return Announcements(nodes ?: missingField(reader, "nodes"), pageInfo ?: missingField(reader, "pageInfo"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Announcements) {
        writer.name("nodes")
        AnnouncementNodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        writer.name("pageInfo")
        PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
}

package app

import app.common.JsonDataAdapter
import app.data.graphql.AnnouncementQueryData
import app.graphql.schema.Query as QueryType
import app.graphql.selections.PlatformSelections
import app.graphql.selections.PlatformSelections.field
import app.graphql.selections.PlatformSelections.obj
import app.graphql.util.selectionDocument
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The announcement page's query (app.ui6.AnnouncementPageContent, ANNOUNCEMENT_BY_MASTER_ID_PAGE): one announcement of
 * the signed-in customer by its id, `viewer { application { mobileApp { customer { announcementByAnnouncementMasterID } } } }`,
 * with the fields that app.ui.product.PageStateRenderer kind 13 shows (a text announcement's title, message and
 * publishing time; a URL announcement's url).
 */
data class AnnouncementQuery(val announcementMasterID: String) : Query<AnnouncementQueryData> {
    override fun document(): String = "query GarrerexAnnouncement(\$announcementMasterID: ID!) " + selectionDocument(rootField().selections)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("announcementMasterID").value(announcementMasterID)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(PlatformSelections.viewer(
        PlatformSelections.customer(PlatformSelections.id(), obj("announcementByAnnouncementMasterID", "ShopifyAnnouncement",
            field("__typename"), PlatformSelections.id(), field("publishTime"),
            content("ShopifyAnnouncementText", field("title"), field("message")),
            content("ShopifyAnnouncementURL", field("title"), field("url")),
            args = mapOf("announcementMasterID" to CompiledVariable("announcementMasterID")))),
    )).build()

    override fun adapter(): Adapter<AnnouncementQueryData> = JsonDataAdapter(::AnnouncementQueryData, AnnouncementQueryData::json).obj()

    override fun name(): String = "GarrerexAnnouncement"

    override fun id(): String = name()

    /** A type's inline fragment: its content's id and [fields]. */
    private fun content(type: String, vararg fields: CompiledField) = CompiledFragment.Builder(type, listOf(type))
        .selections(listOf(obj("content", type + "Content", PlatformSelections.id(), *fields))).build()
}

/** How many announcements the announcements list asks for at a time (GarrerexAnnouncementsQuery's first). */
const val ANNOUNCEMENTS_PAGE_SIZE = 20

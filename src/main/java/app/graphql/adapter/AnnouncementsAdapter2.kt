/*
 * Converts a customer announcements JSON object to CustomerAnnouncements and back. fromJson
 * matches each key against RESPONSE_NAMES and stores its value in a local. It then checks the
 * three required fields before building the result. toJson writes the same keys in the same order
 * and hands the nested announcements object to AnnouncementConnectionAdapter through Adapters.obj.
 */
package app.graphql.adapter

import app.model.Announcements
import app.graphql.adapter.AnnouncementConnectionAdapter as AnnouncementsAdapter
import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.model.CustomerAnnouncements
import app.ui5.MissingFieldException

object AnnouncementsAdapter2: Adapter<CustomerAnnouncements> {
    /**
     * Order matters here: selectName answers with the index into this list, so "announcements"
     * yields 2, and the when branches below must stay aligned with these positions.
     */
    val RESPONSE_NAMES = listOf("id", "announcementUnreadCount", "announcements")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerAnnouncements {
        var id: String? = null
        var announcementUnreadCount: Int? = null
        var announcements: Announcements? = null
        while (true) {
            // A duplicated key overwrites the earlier value. Once selectName reports no further
            // match, the else branch ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readRaw(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> announcementUnreadCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> announcements = Adapters.obj(AnnouncementsAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) {
            MissingFieldException.missingField(reader, "id")
        }
        if (announcementUnreadCount == null) {
            MissingFieldException.missingField(reader, "announcementUnreadCount")
        }
        if (announcements == null) {
            MissingFieldException.missingField(reader, "announcements")
        }

        return CustomerAnnouncements(id, announcementUnreadCount, announcements )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerAnnouncements) {
        writer.name("id")
        // The following key "announcementUnreadCount" is handed to this helper call; no separate
        // writer.name call for it appears here.
        FieldBuilder.writeNonNull(value.id, "value", writer, value.id, "announcementUnreadCount")
        FieldBuilder.writeField(value.announcementUnreadCount, Adapters.IntAdapter, writer, customScalarAdapters, "announcements")
        Adapters.obj(AnnouncementsAdapter).toJson(writer, customScalarAdapters, value.announcements)
    }
}

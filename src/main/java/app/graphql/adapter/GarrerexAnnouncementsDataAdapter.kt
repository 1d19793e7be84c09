/*
 * Reads and writes the root data of the announcements query. Its single field, viewer, is
 * delegated to AppInfoAdapter3 as a nested object and held as an AppInfo.
 */
package app.graphql.adapter

import app.model.AppInfo
import app.model.GarrerexAnnouncementsData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The root data of GarrerexAnnouncementsQuery; viewer → application → mobileApp → customer: AppInfoAdapter3 on. */
object GarrerexAnnouncementsDataAdapter : Adapter<GarrerexAnnouncementsData> {
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexAnnouncementsData {
        var viewer: AppInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Other root fields are passed over by selectName, so only viewer is kept; if
                // viewer repeats, the last one wins.
                0 -> viewer = AppInfoAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a viewer field, missingField throws, so a GarrerexAnnouncementsData always holds
        // a viewer.
        return GarrerexAnnouncementsData(viewer ?: missingField(reader, "viewer"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexAnnouncementsData) {
        writer.name("viewer")
        AppInfoAdapter3.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
}

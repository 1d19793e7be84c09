/*
 * Converts between a JSON object holding one optional "customer" key and MobileAppSummaryDetails,
 * and hands the nested object to AnnouncementAdapter. Reading accepts the key being absent or null
 * and never fails on a missing field. Writing always emits the key, even when its value is null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import app.model.AnnouncementResult as Announcement
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.model.MobileAppSummaryDetails

object CustomerWrapperAdapter2 : Adapter<MobileAppSummaryDetails> {
    val RESPONSE_NAMES = listOf("customer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppSummaryDetails {
        var customer: Announcement? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() consumes the nested object's braces, and nullable() turns a JSON null into
                // a null customer; if the key repeats, the later value overwrites the earlier one.
                0 -> customer = AnnouncementAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MobileAppSummaryDetails(
            customer = customer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppSummaryDetails) {
        writer.name("customer")
        AnnouncementAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
}

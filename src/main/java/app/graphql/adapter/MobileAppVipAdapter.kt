/*
 * Reads and writes MobileAppVip, a JSON object with id, mobileApp and vipApp. fromJson sends each
 * recognised key to its reader: mobileApp goes to MobileAppAdapter and vipApp goes to
 * VipAppAdapter. It holds the values in locals, so key order does not matter. All three must be
 * present once the keys run out. toJson writes id, mobileApp and vipApp in that order.
 */
package app.graphql.adapter

import P4.c_2.notNull
import app.model.Application8 as MobileApp
import app.graphql.adapter.IdAndMobileAppAdapter as MobileAppAdapter
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.MobileAppVip
import app.model.VipApp

object MobileAppVipAdapter : Adapter<MobileAppVip> {
    /**
     * The three names line up with branches 0, 1 and 2 of fromJson.
     */
    val RESPONSE_NAMES = listOf("id", "mobileApp", "vipApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppVip {
        var id: String? = null
        var mobileApp: MobileApp? = null
        var vipApp: VipApp? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                }

                1 -> {
                    mobileApp = notNull(MobileAppAdapter).fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    vipApp = notNull(VipAppAdapter).fromJson(reader, customScalarAdapters)
                }

                else -> {
                    // Each field falls back to missingField. For example,
                    // {"id":"v1","mobileApp":…} without vipApp throws and names vipApp as the
                    // missing field.
                    return MobileAppVip(
                        id = id ?: missingField(reader, "id"),
                        mobileApp = mobileApp ?: missingField(reader, "mobileApp"),
                        vipApp = vipApp ?: missingField(reader, "vipApp")
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppVip) {
        writer.name("id")
        FieldBuilder.writeString(value.id, "value", writer, value.id, "mobileApp")
        notNull(MobileAppAdapter).toJson(writer, customScalarAdapters, value.mobileApp)
        writer.name("vipApp")
        notNull(VipAppAdapter).toJson(writer, customScalarAdapters, value.vipApp)
    }

}

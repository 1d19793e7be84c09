/*
 * Converts an AppInfo2 between its GraphQL JSON form and the model, accepting its four keys in any
 * order and writing them back in the order of RESPONSE_KEYS. fromJson keeps each field in a
 * nullable local and then builds the model, calling missingField for any required key that never
 * appeared. toJson writes only field names and values and leaves the enclosing braces to the
 * caller, such as an obj() wrapper.
 */
package app.graphql.adapter

import app.model.AppInfo2
import app.model.CustomerCheckoutBanner
import app.model.VipApp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object AppInfoAdapter2 : Adapter<AppInfo2> {
    /**
     * Each key's position in this list is the branch number it takes in fromJson, so reordering
     * the list means renumbering those branches.
     */
    private val RESPONSE_KEYS = listOf("__typename", "id", "vipApp", "mobileApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppInfo2 {
        var __typename: String? = null
        var id: String? = null
        var vipApp: VipApp? = null
        var mobileApp: CustomerCheckoutBanner? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = reader.nextString()!!
                // vipApp is the only optional field here: a JSON null and an absent key both leave
                // it null, and no missingField check applies to it.
                2 -> vipApp = VipAppAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> mobileApp = CustomerCheckoutBannerAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AppInfo2(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            vipApp = vipApp,
            mobileApp = mobileApp ?: missingField(reader, "mobileApp"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppInfo2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id").value(value.id)
        writer.name("vipApp")
        VipAppAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.vipApp)
        writer.name("mobileApp")
        CustomerCheckoutBannerAdapter.obj().toJson(writer, customScalarAdapters, value.mobileApp)
    }
}

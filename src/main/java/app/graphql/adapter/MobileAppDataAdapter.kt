/*
 * Converts between a MobileAppData and a JSON object with the keys "__typename", "id", "mobileApp"
 * and "appAsset". The first three are required, and appAsset may be null. The imports rename
 * types: MobileApp is Application8, read by IdAndMobileAppAdapter, and AppAssetData is
 * Application, read by AppAssetAdapter. Both nested objects go through obj(), which handles their
 * braces, and appAsset also goes through nullable().
 */
package app.graphql.adapter

import app.model.Application as AppAssetData
import app.model.Application8 as MobileApp
import app.graphql.adapter.IdAndMobileAppAdapter as MobileAppAdapter
import app.model.MobileAppData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MobileAppDataAdapter : Adapter<MobileAppData> {
    val RESPONSE_NAMES = listOf("__typename", "id", "mobileApp", "appAsset")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppData {
        var __typename: String? = null
        var id: String? = null
        var mobileApp: MobileApp? = null
        var appAsset: AppAssetData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // __typename is kept as a plain string and checked only for presence; nothing here
                // branches on its value.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = reader.nextString()!!
                2 -> mobileApp = MobileAppAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> appAsset = AppAssetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // appAsset has no missingField fallback, so a missing key and a JSON null both give null,
        // while each of the other three fields throws when absent.
        return MobileAppData(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            mobileApp = mobileApp ?: missingField(reader, "mobileApp"),
            appAsset = appAsset
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        writer.value(value.id)
        writer.name("mobileApp")
        MobileAppAdapter.obj().toJson(writer, customScalarAdapters, value.mobileApp)
        writer.name("appAsset")
        AppAssetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.appAsset)
    }
}

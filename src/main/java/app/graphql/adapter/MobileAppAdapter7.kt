/*
 * Maps MobileApp4 to and from JSON with four fields: "__typename", "id", "mobileApp" and
 * "appAsset". The type name goes through Adapters.stringAdapter, and mobileApp is a
 * CheckoutPageData read by CheckoutPageAdapter. The optional appAsset is an AppLogo handled by
 * AppLogoAdapter2 inside Adapters.nullable. fromJson fills four locals from whatever names appear
 * and then builds the model, throwing for any of the first three that is missing.
 */
package app.graphql.adapter

import app.graphql.util.Lists
import app.model.CheckoutPageData as MobileAppInfo2
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.util.FieldBuilder
import app.model.AppLogo as AppAsset
import app.model.MobileApp4
import app.ui5.MissingFieldException

object MobileAppAdapter7 : Adapter<MobileApp4> {
    /**
     * The position of each name is the branch number in fromJson. Inserting a name in the middle
     * would shift every later index out of step with the when.
     */
    val RESPONSE_NAMES: List<String> = Lists.of("__typename", "id", "mobileApp", "appAsset")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileApp4) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        val __id = value.id
        writer.name("id")
        // The name "mobileApp" goes into writeField and is not written separately. "appAsset"
        // below gets its own writer.name call, because no writeField precedes it.
        FieldBuilder.writeField(__id, "value", writer, __id, "mobileApp")
        Adapters.adapter(CheckoutPageAdapter).toJson(writer, customScalarAdapters, value.mobileApp)

        writer.name("appAsset")
        // Wrapping in Adapters.nullable lets a MobileApp4 with appAsset = null still be written.
        Adapters.nullable(Adapters.adapter(AppLogoAdapter2)).toJson(writer, customScalarAdapters, value.appAsset)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileApp4 {
        var __typename: String? = null
        var __id: String? = null
        var __mobileApp: MobileAppInfo2? = null
        var __appAsset: AppAsset? = null

        while (true) {
            // Example: {"__typename": "App", "id": "1", "mobileApp": {...}} yields indices 0, 1, 2
            // and then a non-match that breaks the loop. __appAsset stays null without error.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> __id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                2 -> __mobileApp = Adapters.adapter(CheckoutPageAdapter).fromJson(reader, customScalarAdapters)
                3 -> __appAsset = Adapters.nullable(Adapters.adapter(AppLogoAdapter2)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // __typename, id and mobileApp throw when absent, while appAsset may be null. Dropping
        // "mobileApp" from the input above throws MissingFieldException for "mobileApp".
        return MobileApp4(
                __typename = __typename ?: throw MissingFieldException.create(reader, "__typename"),
                id = __id ?: throw MissingFieldException.create(reader, "id"),
                mobileApp = __mobileApp ?: throw MissingFieldException.create(reader, "mobileApp"),
                appAsset = __appAsset
        )
    }
}

/*
 * Maps ProfileOwner to and from JSON with two required strings, "id" and "legacyResourceID", and
 * an optional nested "profile". The profile is converted by UserProfileAdapter inside
 * Adapters.nullable. In toJson the two string fields are chained through FieldBuilder.writeField,
 * each call receiving the name of the field after it. fromJson fills three locals and then checks
 * only the two strings.
 */
package app.graphql.adapter

import app.graphql.util.Lists
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.util.FieldBuilder
import app.model.Profile
import app.model.ProfileOwner
import app.ui5.MissingFieldException

object ProfileAdapter : Adapter<ProfileOwner> {
    /**
     * The three indices 0, 1 and 2 line up with the three branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = Lists.of("id", "legacyResourceID", "profile")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileOwner) {
        val __id = value.id
        writer.name("id")
        // Only "id" gets an explicit writer.name. The name "legacyResourceID" is passed into this
        // writeField call.
        FieldBuilder.writeField(__id, "value", writer, __id, "legacyResourceID")

        val __legacyResourceID = value.legacyResourceID
        // The second writeField call carries "profile" onward, so the nullable profile write that
        // follows has no writer.name of its own.
        FieldBuilder.writeField(__legacyResourceID, "value", writer, __legacyResourceID, "profile")

        // A ProfileOwner with profile = null can be written because the adapter is wrapped in
        // Adapters.nullable.
        Adapters.nullable(Adapters.adapter(UserProfileAdapter)).toJson(writer, customScalarAdapters, value.profile)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileOwner {
        var __id: String? = null
        var __legacyResourceID: String? = null
        var __profile: Profile? = null

        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> __legacyResourceID = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // An explicit null and a missing "profile" key both leave __profile as null.
                2 -> __profile = Adapters.nullable(Adapters.adapter(UserProfileAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // Example: {"id": "7", "legacyResourceID": "L7"} builds with profile = null. Dropping
        // "legacyResourceID" throws for that name.
        return ProfileOwner(
                id = __id ?: throw MissingFieldException.create(reader, "id"),
                legacyResourceID = __legacyResourceID ?: throw MissingFieldException.create(reader, "legacyResourceID"),
                profile = __profile
        )
    }
}

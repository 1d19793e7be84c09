/*
 * Holds three small adapters: one maps an enum string onto ExtraParams, one turns a DateTime
 * string into a kotlinx Instant, and one reads the updated-profile payload, whose customer object
 * ProfileAdapter decodes.
 */
package app.graphql.adapter

import app.graphql.schema.ExtraParams
import app.model.ProfileOwner
import app.model.UpdatedProfile
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import kotlinx.datetime.Instant

/** The platform's Gender enum by raw value; any other value is UNKNOWN__. */
object GenderAdapter : Adapter<ExtraParams> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraParams {
        val raw = reader.nextString()
        // Entries are compared by rawValue and the first match wins. An unmatched string, or a
        // null from nextString, falls back to UNKNOWN__ instead of throwing.
        return ExtraParams.entries.firstOrNull { it.rawValue == raw } ?: ExtraParams.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraParams) {
        // UNKNOWN__ writes its own rawValue, so an unrecognised server value is not written back
        // as it was read.
        writer.value(value.rawValue)
    }
}

/** The DateTime scalar (ISO-8601) as an Instant. */
object DateAdapter : Adapter<Instant> {
    /**
     * A JSON null fails at !!, and text that isn't ISO-8601 fails in Instant.parse; neither case
     * yields a default.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Instant = Instant.parse(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Instant) {
        writer.value(value.toString())
    }
}

/** updateShopifyCustomerProfile { customer { …ProfileAdapter } } */
object UpdatedProfileAdapter : Adapter<UpdatedProfile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatedProfile {
        var customer: ProfileOwner? = null
        while (true) {
            when (reader.selectName(listOf("customer"))) {
                0 -> customer = ProfileAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // customer is required: a missing key ends at missingField, and a JSON null fails in the
        // obj() wrapper before this point.
        return UpdatedProfile(customer ?: missingField(reader, "customer"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatedProfile) {
        writer.name("customer")
        ProfileAdapter.obj().toJson(writer, customScalarAdapters, value.customer)
    }
}

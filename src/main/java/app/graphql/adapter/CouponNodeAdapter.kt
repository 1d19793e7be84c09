/*
 * Converts a coupon between JSON and CouponNode: its __typename, id, title, description, redeem
 * code and optional end time. Five fields are required and read through StringAdapter or the Id
 * adapter. endsAt alone goes through N4.a_2 wrapped by nullable(), in both directions. The
 * typename is kept on the value and written back with it.
 */
package app.graphql.adapter

import app.graphql.adapter.type.Id
import app.model.CouponNode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import kotlinx.datetime.Instant

/** A coupon `{ __typename id title description redeemCode endsAt }`; endsAt is null for a coupon without an end. */
object CouponNodeAdapter : Adapter<CouponNode> {
    val RESPONSE_NAMES = listOf("__typename", "id", "title", "description", "redeemCode", "endsAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponNode {
        var typename: String? = null
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var redeemCode: String? = null
        var endsAt: Instant? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Id.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> redeemCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into null without calling N4.a_2, so a coupon with
                // endsAt set to null reads as having no end.
                5 -> endsAt = N4.a_2.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // endsAt is passed without a missingField check, so an absent endsAt key gives the same
        // null as an explicit one. If any of the other five fields is missing, the call throws,
        // and the error names the first one in argument order.
        return CouponNode(typename ?: missingField(reader, "__typename"), id ?: missingField(reader, "id"),
            title ?: missingField(reader, "title"), description ?: missingField(reader, "description"),
            redeemCode ?: missingField(reader, "redeemCode"), endsAt)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Id.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("redeemCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.redeemCode)
        writer.name("endsAt")
        // A null endsAt is written as JSON null, so the key is always present in the output.
        N4.a_2.nullable().toJson(writer, customScalarAdapters, value.endsAt)
    }
}

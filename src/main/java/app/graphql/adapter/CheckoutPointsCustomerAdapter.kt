/*
 * Converts the checkout points customer between JSON and CheckoutPointsCustomer: an id, an
 * approved point count and an optional point discount code. The nested code has its own adapter,
 * PointDiscountCodeAdapter, reached through obj().nullable() in both directions so that a missing
 * code is read and written as JSON null. id and approvedPoint are required; the code may be
 * absent.
 */
package app.graphql.adapter

import app.graphql.adapter.type.Id
import app.model.CheckoutPointsCustomer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** The customer of CheckoutPointsSelections' mobile app: `{ id approvedPoint pointDiscountCode { id point } }`. */
object CheckoutPointsCustomerAdapter : Adapter<CheckoutPointsCustomer> {
    val RESPONSE_NAMES = listOf("id", "approvedPoint", "pointDiscountCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutPointsCustomer {
        var id: String? = null
        var approvedPoint: Int? = null
        var pointDiscountCode: CheckoutPointsCustomer.PointDiscountCode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Id.fromJson(reader, customScalarAdapters)
                1 -> approvedPoint = IntAdapter.fromJson(reader, customScalarAdapters)
                // nullable() returns null for a JSON null without calling the inner adapter. A
                // present object goes through obj(), which opens and closes its braces around
                // PointDiscountCodeAdapter.
                2 -> pointDiscountCode = PointDiscountCodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // pointDiscountCode has no missingField check, so an explicit null and an absent key both
        // give a customer with a null code.
        return CheckoutPointsCustomer(id ?: missingField(reader, "id"),
            approvedPoint ?: missingField(reader, "approvedPoint"), pointDiscountCode)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckoutPointsCustomer) {
        writer.name("id")
        Id.toJson(writer, customScalarAdapters, value.id)
        writer.name("approvedPoint")
        IntAdapter.toJson(writer, customScalarAdapters, value.approvedPoint)
        writer.name("pointDiscountCode")
        // A null code is written as null under the name, so the key is always present in the
        // output.
        PointDiscountCodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pointDiscountCode)
    }

    /** `pointDiscountCode { id point }`. */
    object PointDiscountCodeAdapter : Adapter<CheckoutPointsCustomer.PointDiscountCode> {
        val RESPONSE_NAMES = listOf("id", "point")

        /**
         * Both fields of a present code are required. An object carrying only id throws for point,
         * and one lacking both throws for id first.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutPointsCustomer.PointDiscountCode {
            var id: String? = null
            var point: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = Id.fromJson(reader, customScalarAdapters)
                    1 -> point = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CheckoutPointsCustomer.PointDiscountCode(id ?: missingField(reader, "id"), point ?: missingField(reader, "point"))
        }

        /**
         * Only the two fields are written; the braces come from the obj() wrapper at the call
         * site.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckoutPointsCustomer.PointDiscountCode) {
            writer.name("id")
            Id.toJson(writer, customScalarAdapters, value.id)
            writer.name("point")
            IntAdapter.toJson(writer, customScalarAdapters, value.point)
        }
    }
}

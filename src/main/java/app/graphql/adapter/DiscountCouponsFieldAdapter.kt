/*
 * Converts the shop's coupons object between JSON and DiscountCoupons. fromJson walks the object's
 * fields and reads the nodes array with CouponNodeAdapter, wrapped as a list of nested objects.
 * toJson writes that single field back with the same wrapped adapter.
 */
package app.graphql.adapter

import app.model.CouponNode
import app.model.DiscountCoupons
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The shop's coupons `{ nodes { … } }`, each through CouponNodeAdapter. */
object DiscountCouponsFieldAdapter : Adapter<DiscountCoupons> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscountCoupons {
        var nodes: List<CouponNode>? = null
        // selectName returns 0 for nodes and -1 once the object has no more fields, passing over
        // any other name; a repeated nodes key overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> nodes = CouponNodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without nodes makes missingField throw, so no empty DiscountCoupons is ever
        // built.
        return DiscountCoupons(nodes ?: missingField(reader, "nodes"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscountCoupons) {
        writer.name("nodes")
        CouponNodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
}

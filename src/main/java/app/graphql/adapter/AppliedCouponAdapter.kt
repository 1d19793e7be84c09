/*
 * Maps AppliedCouponData to and from Apollo JSON. __typename, id, isApplied and
 * sellingPlanShopifyAPIID are required, while applicant and cartToApply may be null and go through
 * ProductVariantLinkAdapter and IdCreatedAtExpiresAtAdapter, each wrapped as obj().nullable().
 * toJson writes all six names in RESPONSE_NAMES order, writing null for absent nested objects.
 * fromJson accepts them in any order and checks presence only after the loop.
 */
package app.graphql.adapter

import app.model.AppliedCouponData
import app.model.ApplicantData
import app.model.CartToApply as CartToApplyData
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.graphql.adapter.IdCreatedAtExpiresAtAdapter as CartToApplyAdapter

object AppliedCouponAdapter : Adapter<AppliedCouponData> {
   /**
    * The index of each name is its branch number in fromJson; inserting a name shifts every later
    * index and must be matched in the when.
    */
   val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isApplied", "applicant", "sellingPlanShopifyAPIID", "cartToApply") 

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedCouponData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        writer.value(value.id)
        writer.name("isApplied")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isApplied)
        writer.name("applicant")
        ProductVariantLinkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.applicant)
        writer.name("sellingPlanShopifyAPIID")
        StringAdapter.toJson(writer, customScalarAdapters, value.sellingPlanShopifyAPIID)
        writer.name("cartToApply")
        CartToApplyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cartToApply)
    }

    /**
     * Neither method opens or closes the surrounding JSON object; that is left to the obj()
     * wrapper that callers apply, as this file does for its own nested fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedCouponData {
        var __typename: String? = null
        var id: String? = null
        var isApplied: Boolean? = null
        var applicant: ApplicantData? = null
        var sellingPlanShopifyAPIID: String? = null
        var cartToApply: CartToApplyData? = null
        // The loop stops at the first selectName result outside 0 to 5, and a name seen twice
        // keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = reader.nextString()!!
                2 -> isApplied = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> applicant = ProductVariantLinkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> sellingPlanShopifyAPIID = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> cartToApply = CartToApplyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // applicant and cartToApply stay null when missing or null, while the other four fields
        // fall back to MissingFieldException.missingField.
        return AppliedCouponData(
            __typename = __typename ?: MissingFieldException.missingField(reader, "__typename"),
            id = id ?: MissingFieldException.missingField(reader, "id"),
            isApplied = isApplied ?: MissingFieldException.missingField(reader, "isApplied"),
            applicant = applicant,
            sellingPlanShopifyAPIID = sellingPlanShopifyAPIID ?: MissingFieldException.missingField(reader, "sellingPlanShopifyAPIID"),
            cartToApply = cartToApply,
        )
    }
}

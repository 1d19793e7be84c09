/*
 * Wraps the single productRaffle field of the raffle-entry payload, passing its object to
 * AppliedApplicantAdapter in both directions.
 */
package app.graphql.adapter

import app.model.AppliedApplicant
import app.model.ApplyShopifyProductRaffleData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The payload of applyShopifyProductRaffleByShopifyAPIID: productRaffle, the raffle entered (AppliedApplicantAdapter). */
object ApplyShopifyProductRaffleItemAdapterSource : Adapter<ApplyShopifyProductRaffleData> {
    val RESPONSE_NAMES = listOf("productRaffle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyShopifyProductRaffleData {
        var productRaffle: AppliedApplicant? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes the inner adapter open and close the productRaffle object itself.
                // This adapter expects its caller to have opened the payload object.
                0 -> productRaffle = AppliedApplicantAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A payload without productRaffle throws here rather than returning a partial value.
        return ApplyShopifyProductRaffleData(productRaffle ?: missingField(reader, "productRaffle"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyShopifyProductRaffleData) {
        writer.name("productRaffle")
        AppliedApplicantAdapter.obj().toJson(writer, customScalarAdapters, value.productRaffle)
    }
}

package app.data.graphql

import app.announcements.RaffleSelections
import app.common.at
import app.graphql.schema.Query as QueryType
import app.model.StorePickupDelivery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.writeAny
import kotlinx.datetime.Instant

/**
 * The raffle payment-method page's query (app.ui6.RaffleInfoScreens, which PageStateRenderer kind 4 draws): the raffle of
 * the product whose Shopify id is [productShopifyAPIID] (what the raffle page's rows pass), down to its delivery's pickup
 * period. Data: [RaffleQueryData] (`query.product.raffle.delivery.pickupPeriod`).
 */
data class RafflePaymentMethodQuery(val productShopifyAPIID: String) : Query<RaffleQueryData> {
    override fun id(): String = "3f9b2d7e1c5a8f0b4d6e2a9c7b1f5d3e8a0c6b4f2e9d7a1c5b3f8e0d2a6c4b9f"

    override fun name(): String = "GarrerexProductRafflePaymentMethodOnlineInfoPage"

    override fun document(): String =
        "query GarrerexProductRafflePaymentMethodOnlineInfoPage(\$productShopifyAPIID: String!) { query: productRaffleInformationPage(productShopifyAPIID: \$productShopifyAPIID) { product { raffle { delivery { pickupPeriod { start end } } } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("productShopifyAPIID").value(productShopifyAPIID)
    }

    override fun adapter(): Adapter<RaffleQueryData> = DataAdapter

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(RaffleSelections.paymentMethodRoot).build()

    /** Reads the answer's tree as JSON values, then builds the models from it; no product, raffle or period reads as no period. */
    object DataAdapter : Adapter<RaffleQueryData> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RaffleQueryData {
            val period = (AnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>).at("query")?.at("product")?.at("raffle")?.at("delivery")
                ?.at("pickupPeriod")?.let { StorePickupDelivery.PickupPeriod(Instant.parse(it["start"] as String), Instant.parse(it["end"] as String)) }
            return RaffleQueryData(RaffleQuery(RaffleProduct(RaffleNode(RaffleDelivery(period)))))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RaffleQueryData) {
            val period = value.query.product.raffle.delivery.pickupPeriod?.let { mapOf("start" to it.start.toString(), "end" to it.end.toString()) }
            writer.writeAny(mapOf("query" to mapOf("product" to mapOf("raffle" to mapOf("delivery" to mapOf("pickupPeriod" to period))))))
        }
    }
}

/*
 * Converts a four-field JSON object to and from CustomerRankProgress, imported here as
 * CustomerRank. customerRankCalculationPeriod and customerRankCalculationRule are nested objects
 * read and written with IdAdapter, which is imported under both the aliases CartItemAdapter and
 * DarkThemeCheck. earnedPoint and purchasePrice go through IntAdapter. Only
 * customerRankCalculationPeriod may be null or absent, and the other three fail through
 * missingField when they are not seen.
 */
package app.graphql.adapter

import app.model.IdEntry as CartItem
import app.model.CustomerRankProgress as CustomerRank
import app.model.IdEntry as CustomerRankCalculationRule
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.graphql.adapter.IdAdapter as CartItemAdapter
import app.graphql.adapter.IdAdapter as DarkThemeCheck

object CustomerRankAdapter : Adapter<CustomerRank> {

    val RESPONSE_NAMES =
        listOf("customerRankCalculationPeriod", "earnedPoint", "customerRankCalculationRule", "purchasePrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerRank {
        var customerRankCalculationPeriod: CartItem? = null
        var earnedPoint: Int? = null
        var customerRankCalculationRule: CustomerRankCalculationRule? = null
        var purchasePrice: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null here become a Kotlin null, and obj() handles the
                // braces of the nested object around the fields that IdAdapter reads.
                0 -> customerRankCalculationPeriod =
                    CartItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                1 -> earnedPoint = IntAdapter.fromJson(reader, customScalarAdapters)
                // This field has no nullable() wrapper, so unlike the period above, a JSON null
                // here is not accepted.
                2 -> customerRankCalculationRule =
                    DarkThemeCheck.obj().fromJson(reader, customScalarAdapters)

                3 -> purchasePrice = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The period is passed through as read, so a response without that key yields null rather
        // than an error.
        return CustomerRank(
            customerRankCalculationPeriod = customerRankCalculationPeriod,
            earnedPoint = earnedPoint ?: missingField(reader, "earnedPoint"),
            customerRankCalculationRule = customerRankCalculationRule
                ?: missingField(reader, "customerRankCalculationRule"),
            purchasePrice = purchasePrice ?: missingField(reader, "purchasePrice")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerRank) {
        // The fields are written in RESPONSE_NAMES order, and the period goes through the same
        // nullable wrapper, so a null value is written as JSON null.
        writer.name("customerRankCalculationPeriod")
        CartItemAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.customerRankCalculationPeriod)
        writer.name("earnedPoint")
        IntAdapter.toJson(writer, customScalarAdapters, value.earnedPoint)
        writer.name("customerRankCalculationRule")
        DarkThemeCheck.obj()
            .toJson(writer, customScalarAdapters, value.customerRankCalculationRule)
        writer.name("purchasePrice")
        IntAdapter.toJson(writer, customScalarAdapters, value.purchasePrice)
    }
}

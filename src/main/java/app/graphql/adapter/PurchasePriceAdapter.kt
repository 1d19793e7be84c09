/*
 * Reads and writes a PurchasePrice record of one string id and three integer amounts, all
 * required. fromJson stores each matched key in its own nullable local, so keys may come in any
 * order and a repeated key keeps its last value. When the loop ends, any field still null makes
 * missingField throw. toJson writes the four fields in list order, without the enclosing braces.
 */
package app.graphql.adapter

import app.model.PurchasePrice
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PurchasePriceAdapter : Adapter<PurchasePrice> {
    /**
     * A key's index in this list picks its branch in fromJson: 0 is id and 1 to 3 are the amounts,
     * so inserting a key shifts every later branch.
     */
    private val RESPONSE_KEYS = listOf("id", "purchasePrice", "purchasePriceIncludingPending", "purchasePriceToNextRank")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchasePrice {
        var id: String? = null
        var purchasePrice: Int? = null
        var purchasePriceIncludingPending: Int? = null
        var purchasePriceToNextRank: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = reader.nextString()!!
                // The amounts go through IntAdapter, while id is read directly with nextString and
                // !!, so a JSON null id fails at once.
                1 -> purchasePrice = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> purchasePriceIncludingPending = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> purchasePriceToNextRank = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PurchasePrice(
            id = id ?: missingField(reader, "id"),
            purchasePrice = purchasePrice ?: missingField(reader, "purchasePrice"),
            purchasePriceIncludingPending = purchasePriceIncludingPending
                ?: missingField(reader, "purchasePriceIncludingPending"),
            purchasePriceToNextRank = purchasePriceToNextRank ?: missingField(reader, "purchasePriceToNextRank"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PurchasePrice
    ) {
        writer.name("id").value(value.id)
        writer.name("purchasePrice")
        IntAdapter.toJson(writer, customScalarAdapters, value.purchasePrice)
        writer.name("purchasePriceIncludingPending")
        IntAdapter.toJson(writer, customScalarAdapters, value.purchasePriceIncludingPending)
        writer.name("purchasePriceToNextRank")
        IntAdapter.toJson(writer, customScalarAdapters, value.purchasePriceToNextRank)
    }
}

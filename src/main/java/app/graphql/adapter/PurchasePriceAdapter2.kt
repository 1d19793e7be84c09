/*
 * Maps a purchase-price progress object, an id plus three integer amounts, to
 * ProgressPurchasePriceData and back. fromJson reads each key by its position in RESPONSE_NAMES
 * into a nullable local, checks all four and then builds the record. toJson writes them as a chain
 * in which each helper call carries the name of the key that follows.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.model.ProgressPurchasePriceData
import app.ui5.MissingFieldException

object PurchasePriceAdapter2: Adapter<ProgressPurchasePriceData> {
    /**
     * Positions 0 to 3 here must match the when branches; for example, "purchasePriceToNextRank"
     * arrives as 3 and fills the last local.
     */
    val RESPONSE_NAMES = listOf("id", "purchasePrice", "purchasePriceIncludingPending", "purchasePriceToNextRank")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressPurchasePriceData {
        var id: String? = null
        var purchasePrice: Int? = null
        var purchasePriceIncludingPending: Int? = null
        var purchasePriceToNextRank: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readRaw(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> purchasePrice = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> purchasePriceIncludingPending = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> purchasePriceToNextRank = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are required. Zero is a valid amount and passes, since only null is
        // rejected.
        if (id == null) {
            MissingFieldException.missingField(reader, "id")
        }
        if (purchasePrice == null) {
            MissingFieldException.missingField(reader, "purchasePrice")
        }
        if (purchasePriceIncludingPending == null) {
            MissingFieldException.missingField(reader, "purchasePriceIncludingPending")
        }
        if (purchasePriceToNextRank == null) {
            MissingFieldException.missingField(reader, "purchasePriceToNextRank")
        }

        return ProgressPurchasePriceData(id, purchasePrice, purchasePriceIncludingPending, purchasePriceToNextRank )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgressPurchasePriceData) {
        writer.name("id")
        FieldBuilder.writeNonNull(value.id, "value", writer, value.id, "purchasePrice")
        // Writes purchasePrice with IntAdapter and hands over "purchasePriceIncludingPending", the
        // next key. The following line repeats the pattern one field on.
        FieldBuilder.writeField(value.purchasePrice, Adapters.IntAdapter, writer, customScalarAdapters, "purchasePriceIncludingPending")
        FieldBuilder.writeField(value.purchasePriceIncludingPending, Adapters.IntAdapter, writer, customScalarAdapters, "purchasePriceToNextRank")
        // The last value has no following key, so it is written directly.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.purchasePriceToNextRank)
    }
}

/*
 * Reads and writes ProgressData: a required id plus two optional nested objects.
 * EarnedPointAdapter handles the earned point progress and PurchasePriceAdapter2 the purchase
 * price progress. Each nested adapter is wrapped in Adapters.notNull and then Adapters.nullable.
 * Neither field is checked after the loop, so either may come back null.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.ProgressData
import app.model.ProgressEarnedPointData
import app.model.ProgressPurchasePriceData

object ProgressAdapter2 : Adapter<ProgressData> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressData {
        var id: String? = null
        var progressEarnedPoint: ProgressEarnedPointData? = null
        var progressPurchasePrice: ProgressPurchasePriceData? = null

        loop@while(true) {
            when (reader.selectName(responseNames)) {
                0 -> id = FieldBuilder.readNonNull(reader, customScalarAdapters)
                // Example: {"id":"p","progressPurchasePrice":{…}} never hits this branch, so
                // progressEarnedPoint stays null and only index 2 sets a nested value.
                1 -> progressEarnedPoint = Adapters.nullable(Adapters.notNull(EarnedPointAdapter)).read(reader, customScalarAdapters)
                2 -> progressPurchasePrice = Adapters.nullable(Adapters.notNull(PurchasePriceAdapter2)).read(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // Only id is guarded by missingField; the two progress fields are stored as the loop left
        // them.
        return ProgressData(
            id = id ?: missingField(reader, "id"),
            progressEarnedPoint = progressEarnedPoint,
            progressPurchasePrice = progressPurchasePrice
        )
    }

    val responseNames = listOf("id", "progressEarnedPoint", "progressPurchasePrice")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgressData) {
        writer.name("id")
        value.id.writeNonNull(writer, customScalarAdapters, "progressEarnedPoint")
        Adapters.nullable(Adapters.notNull(EarnedPointAdapter)).write(writer, customScalarAdapters, value.progressEarnedPoint)

        // The second nested field gets its own name call, while the first takes its name from the
        // writeNonNull argument above.
        writer.name("progressPurchasePrice")
        Adapters.nullable(Adapters.notNull(PurchasePriceAdapter2)).write(writer, customScalarAdapters, value.progressPurchasePrice)
    }
}

/*
 * Reads and writes ErpAppCustomerRank, a customer rank record with an id, a name, two integer
 * thresholds for ranking up and a calculation condition decoded by CalculationConditionAdapter.
 * read collects the five fields into nullable locals in any key order and then requires every one
 * of them. write emits all five in RESPONSE_FIELDS order.
 */
package app.graphql.adapter

import app.ui5.MissingFieldException
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model.CalculationCondition
import app.model.ErpAppCustomerRank

data object RankUpThresholdAdapter: Adapter<ErpAppCustomerRank> {
  /**
   * Branch numbers in read are positions in this list: 0 "id", 1 "earnedPointToRankUp", 2
   * "purchasePriceToRankUp", 3 "calculationCondition", 4 "name".
   */
  val RESPONSE_FIELDS = listOf("id", "earnedPointToRankUp", "purchasePriceToRankUp", "calculationCondition", "name")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErpAppCustomerRank {
    var id: kotlin.String? = null
    // Null here means only that the key has not been seen yet, which is distinct from a threshold
    // of 0 sent in the response.
    var earnedPointToRankUp: kotlin.Int? = null
    var purchasePriceToRankUp: kotlin.Int? = null
    var calculationCondition: CalculationCondition? = null
    var name: kotlin.String? = null
    // Fields
    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
        1 -> earnedPointToRankUp = Adapters.intAdapter.read(reader, customScalarAdapters)
        2 -> purchasePriceToRankUp = Adapters.intAdapter.read(reader, customScalarAdapters)
        3 -> calculationCondition = Adapters.notNull(CalculationConditionAdapter).read(reader, customScalarAdapters)
        4 -> name = Adapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // For example, a response with "earnedPointToRankUp": 0 keeps the 0 and passes the elvis
    // check. A response without that key calls missingField with "earnedPointToRankUp".
    return ErpAppCustomerRank(
      id = id ?: MissingFieldException.missingField(reader, "id"),
      earnedPointToRankUp = earnedPointToRankUp
        ?: MissingFieldException.missingField(reader, "earnedPointToRankUp"),
      purchasePriceToRankUp = purchasePriceToRankUp
        ?: MissingFieldException.missingField(reader, "purchasePriceToRankUp"),
      calculationCondition = calculationCondition
        ?: MissingFieldException.missingField(reader, "calculationCondition"),
      name = name ?: MissingFieldException.missingField(reader, "name")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ErpAppCustomerRank
  ) {
    writer.name("id")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("earnedPointToRankUp")
    Adapters.intAdapter.write(writer, customScalarAdapters, value.earnedPointToRankUp)
    writer.name("purchasePriceToRankUp")
    Adapters.intAdapter.write(writer, customScalarAdapters, value.purchasePriceToRankUp)
    writer.name("calculationCondition")
    Adapters.notNull(CalculationConditionAdapter).write(writer, customScalarAdapters, value.calculationCondition)
    writer.name("name")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.name)
  }
}

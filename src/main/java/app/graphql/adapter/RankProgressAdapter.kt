/*
 * Passes a RankReflectionTimingImmediate through the given writer and reader: a __typename string,
 * an id, an optional progressEarnedPoint and progressPurchasePrice, and a required
 * currentRankRule. Nested values go to EarnedPointAdapter, PurchasePriceAdapter2 and
 * RankRuleAdapter, imported under the aliases used here. b emits the fields in RESPONSE_NAMES
 * order and o reads them in any order.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.util.FieldBuilder
import app.model.*
import app.model.ProgressEarnedPointData as ProgressEarnedPoint
import app.model.ProgressPurchasePriceData as ProgressPurchasePrice
import app.graphql.adapter.EarnedPointAdapter as ProgressEarnedPointAdapter
import app.graphql.adapter.PurchasePriceAdapter2 as ProgressPurchasePriceAdapter
import app.graphql.adapter.RankRuleAdapter as AttributeItemAdapter
import app.ui5.I7_2
import T4.X
import T4.e0

object RankProgressAdapter : a_2<RankReflectionTimingImmediate> {
  /**
   * The list starts with __typename, so every index in o is shifted by one compared with the other
   * adapters here: id is 1, not 0.
   */
  val RESPONSE_NAMES = listOf(
    "__typename",
    "id",
    "progressEarnedPoint",
    "progressPurchasePrice",
    "currentRankRule"
  )

  override fun b(
    writer: f_2,
    customScalarAdapters: s_2,
    value: RankReflectionTimingImmediate
  ) {
    // __typename is written through c_2.a with its own writer.e0, ahead of the id that
    // FieldBuilder handles.
    writer.e0("__typename")
    c_2.a.b(writer, customScalarAdapters, value.typename)
    writer.e0("id")
    FieldBuilder.writeStringThenName(value.id, "value", writer, value.id, "progressEarnedPoint")
    c_2.b(c_2.c(ProgressEarnedPointAdapter)).b(writer, customScalarAdapters, value.progressEarnedPoint)
    writer.e0("progressPurchasePrice")
    c_2.b(c_2.c(ProgressPurchasePriceAdapter)).b(writer, customScalarAdapters, value.progressPurchasePrice)
    // currentRankRule uses c_2.c without the c_2.b wrapper that the two optional progress fields
    // use.
    writer.e0("currentRankRule")
    c_2.c(AttributeItemAdapter).b(writer, customScalarAdapters, value.currentRankRule)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): RankReflectionTimingImmediate {
    var typename: String? = null
    var id: String? = null
    var progressEarnedPoint: ProgressEarnedPoint? = null
    var progressPurchasePrice: ProgressPurchasePrice? = null
    var currentRankRule: CurrentRankRule? = null
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> typename = c_2.a.o(reader, customScalarAdapters)
        1 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        2 -> progressEarnedPoint = c_2.b(c_2.c(ProgressEarnedPointAdapter)).o(reader, customScalarAdapters)
        3 -> progressPurchasePrice = c_2.b(c_2.c(ProgressPurchasePriceAdapter)).o(reader, customScalarAdapters)
        4 -> currentRankRule = c_2.c(AttributeItemAdapter).o(reader, customScalarAdapters)
        else -> break
      }
    }

    // typename, id and currentRankRule must be present; the two progress fields may stay null.
    return RankReflectionTimingImmediate(
      typename = typename ?: I7_2.a(reader, "__typename"),
      id = id ?: I7_2.a(reader, "id"),
      progressEarnedPoint = progressEarnedPoint,
      progressPurchasePrice = progressPurchasePrice,
      currentRankRule = currentRankRule ?: I7_2.a(reader, "currentRankRule")
    )
  }
}

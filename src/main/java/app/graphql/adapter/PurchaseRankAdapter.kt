/*
 * Maps a PurchaseRank to and from a JSON object with eight fields: an id, three integer price
 * amounts, the current and next rank rules, a decision period and a reflection instant. toJson
 * writes them in FIELD_NAMES order. Explicit writer.name calls precede the values that the nested
 * adapters write. fromJson fills nullable locals in whatever order the fields arrive. When no
 * listed name remains, it requires every field except nextRankRule before building the model.
 */
package app.graphql.adapter

import kotlinx.datetime.Instant as Instant2
import app.graphql.util.ComposeUpdater
import app.model.NamedEntity as RankRule
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.ui5.MissingFieldException
import app.graphql.util.FieldBuilder
import app.model.NamedEntity as NextRankRule
import app.graphql.adapter.NamedEntityAdapter
import app.graphql.adapter.NamedEntityAdapter as NextRankRuleAdapter
import app.model.PurchaseRank
import app.model.DateRange as RankDecisionPeriod

/*
Handles the serialization and deserialization of a `PurchaseRank` object for GraphQL.
The FieldBuilder write helpers write a field's value followed by the name of the next field.
 */

internal object PurchaseRankAdapter : Adapter<PurchaseRank> {
  /**
   * fromJson's when indices 0 to 7 follow this order, so the list and the branches must change
   * together.
   */
  val FIELD_NAMES = listOf("id", "purchasePrice", "purchasePriceIncludingPending",
      "purchasePriceToNextRank", "rankRule", "nextRankRule", "rankDecisionPeriod",
      "rankReflectionDate")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PurchaseRank,
  ) {
    writer.name("id")
    value.id.let({
      FieldBuilder.writeStringField(it, "value", writer, it, "purchasePrice")
    })
    // IntAdapter is shared by the three price fields, and each call names the field that follows;
    // the last call therefore writes "rankRule" ahead of the NamedEntityAdapter output.
    Adapters.IntAdapter.let({
      FieldBuilder.writeOptional(value.purchasePrice, it, writer, customScalarAdapters,
          "purchasePriceIncludingPending")
      FieldBuilder.writeOptional(value.purchasePriceIncludingPending, it, writer,
          customScalarAdapters, "purchasePriceToNextRank")
      FieldBuilder.writeOptional(value.purchasePriceToNextRank, it, writer, customScalarAdapters,
          "rankRule")
    })
    // rankRule and nextRankRule both go through NamedEntityAdapter, since NextRankRuleAdapter is
    // an import alias of it, but only nextRankRule is wrapped with Adapters.nullable.
    Adapters.obj(NamedEntityAdapter).toJson(writer, customScalarAdapters, value.rankRule)
    writer.name("nextRankRule")
    Adapters.nullable(Adapters.obj(NextRankRuleAdapter)).toJson(writer, customScalarAdapters,
        value.nextRankRule)
    writer.name("rankDecisionPeriod")
    Adapters.obj(DateRangeAdapter2).toJson(writer, customScalarAdapters, value.rankDecisionPeriod)
    writer.name("rankReflectionDate")
    // rankReflectionDate is the last field, so this helper is given no following name to write.
    FieldBuilder.writeNonNullValue(value.rankReflectionDate, "value", writer)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseRank {
    var id: String? = null

    var purchasePrice: Int? = null

    var purchasePriceIncludingPending: Int? = null

    var purchasePriceToNextRank: Int? = null

    var rankRule: RankRule? = null

    var nextRankRule: NextRankRule? = null

    var rankDecisionPeriod: RankDecisionPeriod? = null

    var rankReflectionDate: Instant2? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> {
          id =
              FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        }

        1 -> {
          purchasePrice = Adapters.IntAdapter.fromJson(reader, customScalarAdapters) as Int?
        }

        2 -> {
          purchasePriceIncludingPending =
              Adapters.IntAdapter.fromJson(reader, customScalarAdapters) as Int?
        }

        3 -> {
          purchasePriceToNextRank = Adapters.IntAdapter.fromJson(reader, customScalarAdapters) as Int?
        }

        4 -> {
          rankRule =
              Adapters.obj(NamedEntityAdapter).fromJson(reader, customScalarAdapters) as RankRule?
        }

        5 -> {
          // The nullable wrapper lets a JSON null be read here, unlike rankRule, whose adapter has
          // no such wrapper.
          nextRankRule =
              Adapters.nullable(Adapters.obj(NextRankRuleAdapter)).fromJson(reader,
              customScalarAdapters) as NextRankRule?
        }

        6 -> {
          rankDecisionPeriod =
              Adapters.obj(DateRangeAdapter2).fromJson(reader, customScalarAdapters) as RankDecisionPeriod?
        }

        7 -> {
          Instant2.let({
            rankReflectionDate = ComposeUpdater.readInstant(reader, it, "isoString", it)
          })
        }

        else -> {
          // Checks follow FIELD_NAMES order and skip nextRankRule; for example, with purchasePrice
          // and rankRule both absent, the exception names purchasePrice.
          if (id == null) {
            throw MissingFieldException.missingField(reader, "id")
          }

          if (purchasePrice == null) {
            throw MissingFieldException.missingField(reader, "purchasePrice")
          }

          // These let blocks give the constructor non-null Int values, while rankRule,
          // rankDecisionPeriod and rankReflectionDate get theirs from the plain if checks that
          // throw.
          purchasePrice.let({
            if (purchasePriceIncludingPending == null) {
              throw MissingFieldException.missingField(reader, "purchasePriceIncludingPending")
            }

            purchasePriceIncludingPending.let({
              if (purchasePriceToNextRank == null) {
                throw MissingFieldException.missingField(reader, "purchasePriceToNextRank")
              }

              purchasePriceToNextRank.let({
                if (rankRule == null) {
                  throw MissingFieldException.missingField(reader, "rankRule")
                }

                if (rankDecisionPeriod == null) {
                  throw MissingFieldException.missingField(reader, "rankDecisionPeriod")
                }

                if (rankReflectionDate == null) {
                  throw MissingFieldException.missingField(reader, "rankReflectionDate")
                }

                // nextRankRule is passed as read, so it is null whenever the field was absent or
                // null in the JSON.
                return PurchaseRank(id, purchasePrice, purchasePriceIncludingPending,
                    purchasePriceToNextRank, rankRule, nextRankRule, rankDecisionPeriod,
                    rankReflectionDate)
              })
            })
          })
        }
      }
    }
  }
}

/*
 * Reads and writes ProgressData: a required id plus two optional nested objects.
 * progressEarnedPoint goes through ErrorListener and progressPurchasePrice goes through
 * PurchasePriceAdapter. Each nested adapter is wrapped in nullable in both directions, and absent
 * keys leave the locals null on read. toJson writes all three names in list order and leaves the
 * object braces to the caller.
 */
package app.graphql.adapter

import P4.c_2.nullable
import P4.c_2.notNull
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.model.ProgressData
import app.model.ProgressEarnedPoint
import app.model.PurchasePrice
import app.ui5.MissingFieldException

/** 진행도. */
object ProgressAdapter : Adapter<ProgressData> {
  val RESPONSE_NAMES = listOf("id", "progressEarnedPoint", "progressPurchasePrice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : ProgressData {
    var id: String? = null
    var progressEarnedPoint: ProgressEarnedPoint? = null
    var progressPurchasePrice: PurchasePrice? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.readString()
        // Index 1 must stay paired with "progressEarnedPoint" in RESPONSE_NAMES, and index 2 with
        // "progressPurchasePrice".
        1 -> progressEarnedPoint = nullable(notNull(ErrorListener)).fromJson(reader, customScalarAdapters)
        2 -> progressPurchasePrice = nullable(notNull(PurchasePriceAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id is checked, so {"id":"x"} on its own gives ProgressData("x", null, null).
    checkNotNull(id) { MissingFieldException.throwMissing(reader, "id") }
    return ProgressData(id, progressEarnedPoint, progressPurchasePrice)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgressData) {
    writer.name("id"); writer.value(value.id); writer.name("progressEarnedPoint"); nullable(notNull(ErrorListener)).toJson(writer, customScalarAdapters, value.progressEarnedPoint)
    writer.name("progressPurchasePrice"); nullable(notNull(PurchasePriceAdapter)).toJson(writer, customScalarAdapters, value.progressPurchasePrice)
  }
}

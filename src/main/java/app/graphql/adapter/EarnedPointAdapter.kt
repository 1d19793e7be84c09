/*
 * Reads and writes ProgressEarnedPointData as an object made of an id and three integer point
 * counts, and Apollo's IntAdapter handles the numbers. All four fields are required on read.
 * toJson emits them in the same order as RESPONSE_NAMES, without the enclosing object braces.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter as IntAdt
import app.model.ProgressEarnedPointData
import app.ui5.MissingFieldException

/** 적립 포인트 정보. */
object EarnedPointAdapter : Adapter<ProgressEarnedPointData> {
  /**
   * Indexes 0 to 3 here match the when branches 0 to 3 in fromJson, so reordering one side without
   * the other puts values into the wrong locals.
   */
  val RESPONSE_NAMES = listOf("id", "earnedPoint", "earnedPointIncludingPending", "earnedPointToNextRank")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : ProgressEarnedPointData {
    var id: String? = null
    var earnedPoint: Int? = null
    var earnedPointIncludingPending: Int? = null
    var earnedPointToNextRank: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.readString()
        1 -> earnedPoint = IntAdt.fromJson(reader, customScalarAdapters)
        2 -> earnedPointIncludingPending = IntAdt.fromJson(reader, customScalarAdapters)
        3 -> earnedPointToNextRank = IntAdt.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fields are checked in turn. With
    // {"id":"a","earnedPoint":120,"earnedPointIncludingPending":150}, the first three checks pass
    // and the read fails on earnedPointToNextRank.
    checkNotNull(id) { MissingFieldException.throwMissing(reader, "id") }
    checkNotNull(earnedPoint) { MissingFieldException.throwMissing(reader, "earnedPoint") }
    checkNotNull(earnedPointIncludingPending) { MissingFieldException.throwMissing(reader, "earnedPointIncludingPending") }
    checkNotNull(earnedPointToNextRank) { MissingFieldException.throwMissing(reader, "earnedPointToNextRank") }
    // After the checks the four locals are smart-cast to non-null, which lets them go straight
    // into the constructor.
    return ProgressEarnedPointData(id, earnedPoint, earnedPointIncludingPending, earnedPointToNextRank)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgressEarnedPointData) {
    writer.name("id"); writer.value(value.id); writer.name("earnedPoint"); IntAdt.toJson(writer, customScalarAdapters, value.earnedPoint)
    writer.name("earnedPointIncludingPending"); IntAdt.toJson(writer, customScalarAdapters, value.earnedPointIncludingPending)
    writer.name("earnedPointToNextRank"); IntAdt.toJson(writer, customScalarAdapters, value.earnedPointToNextRank)
  }
}

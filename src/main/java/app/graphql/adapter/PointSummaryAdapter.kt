/*
 * Converts a PointSummary to and from nine JSON fields: a __typename, an id, five integers and two
 * nested objects. fromJson reads the fields in any order into nullable locals by their
 * RESPONSE_NAMES index, then checks each required one; erpAppCustomerRank is the only field that
 * may be absent. toJson writes all nine in list order and mixes direct adapter calls with
 * FieldBuilder helpers that also write the next field's name. Where a given name gets written
 * therefore depends on which call comes before it.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.util.FieldBuilder
import app.model.ErpAppCustomerRank
import app.model.PointSummary
import app.model.CurrentRankRule as RankRule
import app.ui5.I7_2

object PointSummaryAdapter : a_2<PointSummary> {
  override fun fromJson(reader: e_2, customScalarAdapters: s_2): PointSummary {
    var __typename: String? = null
    var id: String? = null
    var announcementUnreadCount: Int? = null
    var expiresPointWithinDays: Int? = null
    var approvedPoint: Int? = null
    var currentRankRule: RankRule? = null
    var erpAppCustomerRank: ErpAppCustomerRank? = null
    var erpAppPointsApproved: Int? = null
    var erpAppPointsExpiring: Int? = null
    while (true) {
      // Indexes follow RESPONSE_NAMES. For example, "currentRankRule" is sixth, so it arrives as 5
      // and goes to RankRuleAdapter, while "erpAppCustomerRank" is seventh and arrives as 6.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          __typename = c_2.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          id = FieldBuilder.readStringField(reader, "reader", customScalarAdapters,
              "customScalarAdapters", "raw")
        }
        2 -> {
          announcementUnreadCount = c_2.IntAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          expiresPointWithinDays = c_2.IntAdapter.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          approvedPoint = c_2.IntAdapter.fromJson(reader, customScalarAdapters)
        }
        5 -> {
          currentRankRule = c_2.obj(RankRuleAdapter).fromJson(reader, customScalarAdapters)
        }
        6 -> {
          // This field is wrapped with c_2.nullable and has no absence check below, so it may end
          // up null while every other field is checked.
          erpAppCustomerRank = c_2.nullable(c_2.obj(RankUpThresholdAdapter)).fromJson(reader, customScalarAdapters)
        }
        7 -> {
          erpAppPointsApproved = c_2.IntAdapter.fromJson(reader, customScalarAdapters)
        }
        8 -> {
          erpAppPointsExpiring = c_2.IntAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // Eight checks follow, one for each field except erpAppCustomerRank, and they run in the
    // listed order starting with __typename.
    if (__typename == null) {
      I7_2.missingField(reader, "__typename")
    }
    if (id == null) {
      I7_2.missingField(reader, "id")
    }
    if (announcementUnreadCount == null) {
      I7_2.missingField(reader, "announcementUnreadCount")
    }
    if (expiresPointWithinDays == null) {
      I7_2.missingField(reader, "expiresPointWithinDays")
    }
    if (approvedPoint == null) {
      I7_2.missingField(reader, "approvedPoint")
    }
    if (currentRankRule == null) {
      I7_2.missingField(reader, "currentRankRule")
    }
    if (erpAppPointsApproved == null) {
      I7_2.missingField(reader, "erpAppPointsApproved")
    }
    if (erpAppPointsExpiring == null) {
      I7_2.missingField(reader, "erpAppPointsExpiring")
    }
    return PointSummary(__typename = __typename, id = id, announcementUnreadCount =
        announcementUnreadCount, expiresPointWithinDays = expiresPointWithinDays, approvedPoint = approvedPoint, currentRankRule =
        currentRankRule, erpAppCustomerRank = erpAppCustomerRank, erpAppPointsApproved =
        erpAppPointsApproved, erpAppPointsExpiring = erpAppPointsExpiring)
  }

  override fun toJson(
    writer: f_2,
    customScalarAdapters: s_2,
    value: PointSummary,
  ) {
    writer.name("__typename")
    c_2.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    // Each helper call writes the value and then the name of the following field.
    FieldBuilder.writeStringField(value.id, "value", writer, value.id, "announcementUnreadCount")
    // Here writeScalarField takes the value, its adapter and the name of the field written next.
    // This chain writes the three integers and leaves "currentRankRule" already named for the
    // object call below.
    FieldBuilder.writeScalarField(value.announcementUnreadCount, c_2.IntAdapter, writer, customScalarAdapters, "expiresPointWithinDays")
    FieldBuilder.writeScalarField(value.expiresPointWithinDays, c_2.IntAdapter, writer, customScalarAdapters, "approvedPoint")
    FieldBuilder.writeScalarField(value.approvedPoint, c_2.IntAdapter, writer, customScalarAdapters, "currentRankRule")
    c_2.obj(RankRuleAdapter).toJson(writer, customScalarAdapters, value.currentRankRule)
    // Names are written explicitly again from here, because the object write just before this line
    // is not a FieldBuilder helper.
    writer.name("erpAppCustomerRank")
    c_2.nullable(c_2.obj(RankUpThresholdAdapter)).toJson(writer, customScalarAdapters,
        value.erpAppCustomerRank)
    writer.name("erpAppPointsApproved")
    FieldBuilder.writeScalarField(value.erpAppPointsApproved, c_2.IntAdapter, writer, customScalarAdapters, "erpAppPointsExpiring")
    // The last field is written with IntAdapter directly: no field follows it, so there is no next
    // name for a helper to write.
    c_2.IntAdapter.toJson(writer, customScalarAdapters, value.erpAppPointsExpiring)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename", "id",
      "announcementUnreadCount", "expiresPointWithinDays", "approvedPoint", "currentRankRule", "erpAppCustomerRank",
      "erpAppPointsApproved", "erpAppPointsExpiring")}

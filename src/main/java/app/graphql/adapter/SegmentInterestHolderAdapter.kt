/*
 * Converts SegmentInterestHolder to and from its single field segmentCustomerInterestCondition,
 * handing the nested value to EnabledFlagAdapter in both directions.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.SegmentInterest
import app.model.SegmentInterestHolder
import app.ui5.I7_2
import T4.X
import T4.e0

object SegmentInterestHolderAdapter : a_2<SegmentInterestHolder> {
  /**
   * With no id field, FieldBuilder is not used, and the field name is written directly before the
   * nested value.
   */
  override fun b(writer: f_2, customScalarAdapters: s_2, value: SegmentInterestHolder) {
    writer.e0("segmentCustomerInterestCondition")
    c_2.c(EnabledFlagAdapter).b(writer, customScalarAdapters, value.segmentCustomerInterestCondition)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): SegmentInterestHolder {
    var segmentCustomerInterestCondition: SegmentInterest? = null
    while (true) {
      // Any result other than 0 ends the loop, and a repeated 0 simply overwrites the earlier
      // value.
      when (reader.X(RESPONSE_NAMES)) {
        0 -> segmentCustomerInterestCondition = c_2.c(EnabledFlagAdapter).o(reader, customScalarAdapters)
        else -> break
      }
    }
    if (segmentCustomerInterestCondition == null) {
      I7_2.a(reader, "segmentCustomerInterestCondition")
    }
    return SegmentInterestHolder(segmentCustomerInterestCondition)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "segmentCustomerInterestCondition"
  )
}

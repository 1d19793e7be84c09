/*
 * Reads and writes a MobileAppInfo holding an id and a nested segment, whose contents
 * SegmentInterestHolderAdapter handles under the alias SegmentValueAdapter. o fills both variables
 * by their index in RESPONSE_NAMES and requires both, checking id first. b handles id, then
 * segment, in list order.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.MobileAppInfo
import app.model.SegmentInterestHolder as Segment
import app.graphql.adapter.SegmentInterestHolderAdapter as SegmentValueAdapter
import app.graphql.util.FieldBuilder as AdapterCalls
import app.ui5.I7_2
import T4.X
import T4.e0

object SegmentAdapter : a_2<MobileAppInfo> {
    val RESPONSE_NAMES = listOf("id", "segment")

    override fun o(
        reader: e_2,
        customScalarAdapters: s_2,
    ): MobileAppInfo {
        var id: String? = null
        var segment: Segment? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = AdapterCalls.readId(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // A repeated occurrence of segment replaces the earlier one; the two are not
                // merged.
                1 -> segment = c_2.c(SegmentValueAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) throw I7_2.a(reader, "id")
        if (segment == null) throw I7_2.a(reader, "segment")

        return MobileAppInfo(id, segment)
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: s_2,
        value: MobileAppInfo,
    ) {
        writer.e0("id")
        // writes the id value, then the name of the next field
        AdapterCalls.writeIdThenName(value.id, "value", writer, value.id, "segment")
        c_2.c(SegmentValueAdapter).b(writer, customScalarAdapters, value.segment)
    }
}

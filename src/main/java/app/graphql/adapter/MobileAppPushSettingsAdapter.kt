/*
 * Converts between an object with the fields __typename, id, pushSetting and mobileApp and
 * ApplicationData2. o stores the nested pushSetting and mobileApp objects through
 * PushSettingAdapter and SegmentAdapter, checks all four fields, and passes the local segment on
 * as mobileApp. b writes the four fields in RESPONSE_NAMES order, and the same adapters appear in
 * both directions.
 */
package app.graphql.adapter

import app.model.ApplicationWithPushSetting as PushSettingValue
import app.graphql.util.FieldBuilder
import app.model.ApplicationData2
import app.model.MobileAppInfo
import app.ui5.MissingFieldException
import T4.X
import T4.e0

object MobileAppPushSettingsAdapter: P4.a_2<ApplicationData2> {

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ApplicationData2 {
        var __typename: String? = null
        var id: String? = null
        var pushSetting: PushSettingValue? = null
        // segment holds the field named mobileApp; the local name and the response name differ.
        var segment: MobileAppInfo? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> __typename = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> id = FieldBuilder.readId(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                2 -> pushSetting = P4.c_2.c(PushSettingAdapter).o(reader, customScalarAdapters)
                3 -> segment = P4.c_2.c(SegmentAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }
        if (__typename == null) MissingFieldException.missingField(reader, "__typename")
        if (id == null) MissingFieldException.missingField(reader, "id")
        if (pushSetting == null) MissingFieldException.missingField(reader, "pushSetting")
        // The missing-field message uses the response name mobileApp, not the local name segment.
        if (segment == null) MissingFieldException.missingField(reader, "mobileApp")
        return ApplicationData2(
            __typename = __typename,
            id = id,
            pushSetting = pushSetting,
            mobileApp = segment
        )
    }

    /**
     * Index 3 here is mobileApp, which the branch in o stores into segment.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "pushSetting", "mobileApp")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: ApplicationData2) {
        writer.e0("__typename")
        P4.c_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.e0("id")
        // pushSetting is handed over as the next field name, so no e0 call precedes its value.
        FieldBuilder.writeIdThenName(value.id, "value", writer, value.id, "pushSetting")
        P4.c_2.c(PushSettingAdapter).b(writer, customScalarAdapters, value.pushSetting)
        // mobileApp gets an explicit e0 call because no helper above was given its name.
        writer.e0("mobileApp")
        P4.c_2.c(SegmentAdapter).b(writer, customScalarAdapters, value.mobileApp)
    }
}

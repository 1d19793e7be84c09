/*
 * Handles IdAndMobileAppSettingData, which pairs an id with a mobileApp. The imports rename
 * app.model.CustomerData to CustomerAccountPayload and CustomerAdapter to
 * CustomerAccountPayloadAdapter. As a result, the mobileApp field's real type is CustomerData, and
 * CustomerAdapter does its nested conversion in both b and o.
 */
package app.graphql.adapter

import app.model.CustomerData as CustomerAccountPayload
import app.model.IdAndMobileAppSettingData
import T4.X
import T4.e0
import T4.v
import app.graphql.adapter.CustomerAdapter as CustomerAccountPayloadAdapter

internal object IdAndMobileAppSettingAdapter : P4.a_2<IdAndMobileAppSettingData> {
    internal val RESPONSE_NAMES = listOf(
        "id",
        "mobileApp",
    )

    public override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        `value`: IdAndMobileAppSettingData,
    ) {
        writer.e0("id")
        writer.v(`value`.id)

        writer.e0("mobileApp")
        P4.c_2.c(CustomerAccountPayloadAdapter).b(writer, customScalarAdapters, value.mobileApp)
    }

    public override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2):
            IdAndMobileAppSettingData {
        var id: String? = null
        var mobileApp: CustomerAccountPayload? = null

        while(true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = readString(reader, customScalarAdapters)

                // Example: a reader yielding index 1, then 0, then a value outside 0..1 sets
                // mobileApp, then id, and then leaves the loop with both filled.
                1 -> mobileApp = P4.c_2.c(CustomerAccountPayloadAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }

        return IdAndMobileAppSettingData(
          id = id ?:
              throw app.ui5.I7_2.a(reader, "id"),
          mobileApp = mobileApp ?:
              throw app.ui5.I7_2.a(reader, "mobileApp")
        )
    }
}

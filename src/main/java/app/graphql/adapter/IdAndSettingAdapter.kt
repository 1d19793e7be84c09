/*
 * Converts IdAndSettingData, an id plus a setting whose nested value
 * CheckoutCustomerConditionAdapter handles. b writes the two fields in RESPONSE_NAMES order, while
 * o reads them in whatever order reader.X reports and then checks both.
 */
package app.graphql.adapter

import app.model.CheckoutCustomerCondition
import app.model.IdAndSettingData
import T4.X
import T4.e0
import T4.v

internal object IdAndSettingAdapter : P4.a_2<IdAndSettingData> {
    internal val RESPONSE_NAMES = listOf(
        "id",
        "setting",
    )

    public override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        `value`: IdAndSettingData,
    ) {
        writer.e0("id")
        writer.v(`value`.id)

        writer.e0("setting")
        P4.c_2.c(CheckoutCustomerConditionAdapter).b(writer, customScalarAdapters, value.setting)
    }

    public override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2):
            IdAndSettingData {
        var id: String? = null
        var setting: CheckoutCustomerCondition? = null

        while(true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = readString(reader, customScalarAdapters)

                1 -> setting = P4.c_2.c(CheckoutCustomerConditionAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }

        // The null checks run in argument order, so when both fields are missing the thrown error
        // names "id" rather than "setting".
        return IdAndSettingData(
          id = id ?:
              throw app.ui5.I7_2.a(reader, "id"),
          setting = setting ?:
              throw app.ui5.I7_2.a(reader, "setting")
        )
    }
}

/*
 * Reads and writes IdSettingData, an id string plus a PointCheckoutSettingData under "setting".
 * The nested object goes to IdPointCheckoutSettingAdapter, wrapped by P4.c_2.c. A full value
 * therefore passes through two adapter levels: this one for the outer pair and the inner one for
 * the id and the checkout flag.
 */
package app.graphql.adapter

import app.model.IdSettingData
import app.model.PointCheckoutSettingData
import T4.X
import T4.e0
import T4.v

object IdSettingAdapter : P4.a_2<IdSettingData> {

    val RESPONSE_NAMES = listOf("id", "setting")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): IdSettingData {
        var id: String? = null
        var setting: PointCheckoutSettingData? = null

        while (true) {
            // Index 1 is "setting", the second name in RESPONSE_NAMES.
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> setting = P4.c_2.c(IdPointCheckoutSettingAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }

        return IdSettingData(
            id = id ?: app.ui5.I7_2.a(reader, "id"),
            setting = setting ?: app.ui5.I7_2.a(reader, "setting")
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: IdSettingData) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("setting")
        P4.c_2.c(IdPointCheckoutSettingAdapter).b(writer, customScalarAdapters, value.setting)
    }
}

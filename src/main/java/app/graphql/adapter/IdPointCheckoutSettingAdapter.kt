/*
 * Reads and writes PointCheckoutSettingData, an id string and the Boolean
 * isUsePointCheckoutEnabled. The Boolean is read and written through P4.c_2.d rather than the
 * P4.c_2.a used for id. IdSettingAdapter nests this object under its "setting" field, so changing
 * the field list here also changes that adapter's output.
 */
package app.graphql.adapter

import app.model.PointCheckoutSettingData
import T4.X
import T4.e0
import T4.v

object IdPointCheckoutSettingAdapter : P4.a_2<PointCheckoutSettingData> {

    val RESPONSE_NAMES = listOf("id", "isUsePointCheckoutEnabled")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): PointCheckoutSettingData {
        var id: String? = null
        var isUsePointCheckoutEnabled: Boolean? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> isUsePointCheckoutEnabled = P4.c_2.d.o(reader, customScalarAdapters)
                else -> break
            }
        }

        // A false flag is kept, since the Elvis fallback only runs when the value is null.
        return PointCheckoutSettingData(
            id = id ?: app.ui5.I7_2.a(reader, "id"),
            isUsePointCheckoutEnabled = isUsePointCheckoutEnabled ?: app.ui5.I7_2.a(reader, "isUsePointCheckoutEnabled")
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: PointCheckoutSettingData) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("isUsePointCheckoutEnabled")
        P4.c_2.d.b(writer, customScalarAdapters, value.isUsePointCheckoutEnabled)
    }
}

/*
 * Reads and writes IdMobileAppSettingData, an id string plus a MobileAppSettingData under the name
 * "mobileApp". The nested value goes through SearchProductFiltersRefAdapter, imported under the
 * alias MobileAppSettingAdapter and wrapped by P4.c_2.c. The read loop collects both fields before
 * the constructor call, and the write path emits them in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.adapter.SearchProductFiltersRefAdapter as MobileAppSettingAdapter
import app.model.IdMobileAppSettingData
import app.model.MobileAppSettingData
import T4.X
import T4.e0
import T4.v

object IdMobileAppSettingAdapter : P4.a_2<IdMobileAppSettingData> {

    val RESPONSE_NAMES = listOf("id", "mobileApp")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): IdMobileAppSettingData {
        var id: String? = null
        var mobileApp: MobileAppSettingData? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> mobileApp = P4.c_2.c(MobileAppSettingAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are non-null in the constructor, so each null slot is replaced by the
        // fallback call given its field name.
        return IdMobileAppSettingData(
            id = id ?: app.ui5.I7_2.a(reader, "id"),
            mobileApp = mobileApp ?: app.ui5.I7_2.a(reader, "mobileApp")
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: IdMobileAppSettingData) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("mobileApp")
        P4.c_2.c(MobileAppSettingAdapter).b(writer, customScalarAdapters, value.mobileApp)
    }
}

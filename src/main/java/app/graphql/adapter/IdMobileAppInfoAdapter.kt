/*
 * Reads and writes MobileAppInfoNodeData, made of an id string and a MobileAppInfoData. The nested
 * value goes to the adapter imported under the alias MobileAppInfoAdapter, wrapped by P4.c_2.c. It
 * has the same shape as the other id-plus-object adapters here and differs only in the nested type
 * and the field name "mobileApp".
 */
package app.graphql.adapter

import app.graphql.adapter.CustomerOwnerAdapter as MobileAppInfoAdapter
import app.model.MobileAppInfoData
import app.model.MobileAppInfoNodeData
import T4.X
import T4.e0
import T4.v

object IdMobileAppInfoAdapter : P4.a_2<MobileAppInfoNodeData> {

    val RESPONSE_NAMES = listOf("id", "mobileApp")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): MobileAppInfoNodeData {
        var id: String? = null
        var mobileApp: MobileAppInfoData? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = P4.c_2.a.o(reader, customScalarAdapters)
                // Changing the alias import changes which adapter handles this field on both read
                // and write.
                1 -> mobileApp = P4.c_2.c(MobileAppInfoAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }

        return MobileAppInfoNodeData(
            id= id ?: app.ui5.I7_2.a(reader, "id"),
            mobileApp = mobileApp ?: app.ui5.I7_2.a(reader, "mobileApp")
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: MobileAppInfoNodeData) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("mobileApp")
        P4.c_2.c(MobileAppInfoAdapter).b(writer, customScalarAdapters, value.mobileApp)
    }
}

/*
 * Reads and writes an AppAssetData made of an id and an appLogoURL. o fills local variables in a
 * loop keyed by each field's position in RESPONSE_NAMES and fails only when id was never set. b
 * handles id first and appLogoURL second, the same order as that list.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.adapters.ValueAdapter
import app.model.AppAssetData
import oc.E_2
import app.graphql.util.FieldBuilder as AdapterCalls
import app.ui5.I7_2
import T4.X
import T4.e0

object AppLogoAdapter : a_2<AppAssetData> {
    val RESPONSE_NAMES = listOf("id", "appLogoURL")

    override fun o(
        reader: e_2,
        customScalarAdapters: s_2,
    ): AppAssetData {
        var id: String? = null
        var appLogoURL: E_2? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = AdapterCalls.readId(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> appLogoURL = c_2.b(ValueAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) throw I7_2.a(reader, "id")

        // appLogoURL is never null-checked, so a response without that field yields an
        // AppAssetData whose appLogoURL is null.
        return AppAssetData(id, appLogoURL)
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: s_2,
        value: AppAssetData,
    ) {
        writer.e0("id")
        // writes the id value, then the name of the next field
        AdapterCalls.writeIdThenName(value.id, "value", writer, value.id, "appLogoURL")
        c_2.b(ValueAdapter).b(writer, customScalarAdapters, value.appLogoURL)
    }
}

/*
 * Converts ShopifyApiIdInput using the same single-field layout as IdOnlyAdapter: b emits "id"
 * through writer.v, and o collects it through readString.
 */
package app.graphql.adapter

import app.model.ShopifyApiIdInput
import T4.X
import T4.e0
import T4.v

internal object IdOnlyInputAdapter : P4.a_2<ShopifyApiIdInput> {
    internal val RESPONSE_NAMES = listOf(
        "id",
    )

    public override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        `value`: ShopifyApiIdInput,
    ) {
        writer.e0("id")
        writer.v(value.id)
    }

    public override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2):
            ShopifyApiIdInput {
        var id: String? = null

        while(true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = readString(reader, customScalarAdapters)
                else -> break
            }
        }

        // id is mandatory; a reader that ends the loop without index 0 makes o throw the result of
        // app.ui5.I7_2.a.
        return ShopifyApiIdInput(
          id = id ?:
              throw app.ui5.I7_2.a(reader, "id")
        )
    }
}

/*
 * Writes a DiscountCode's applicable flag and code string, and rebuilds one from a reader in which
 * both fields must be present.
 */
package app.graphql.adapters2

import app.storefront3.DiscountCode
import T4.X
import T4.e0

object DiscountCodeAdapter : P4.a_2<DiscountCode> {
    val RESPONSE_FIELDS = listOf("applicable", "code")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: DiscountCode) {
        writer.e0("applicable"); P4.c_2.d.b(writer, customScalarAdapters, value.applicable)
        writer.e0("code"); P4.c_2.a.b(writer, customScalarAdapters, value.code)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): DiscountCode {
        var applicable: Boolean? = null
        var code: String? = null
        while (true) {
            // If a field is reported twice, the later value wins, because each branch overwrites
            // its local.
            when (reader.X(RESPONSE_FIELDS)) {
                0 -> applicable = P4.c_2.d.o(reader, customScalarAdapters)
                1 -> code = P4.c_2.a.o(reader, customScalarAdapters)
                else -> break
            }
        }
        // applicable is checked first, so if both fields are missing the throw names applicable.
        return DiscountCode(applicable ?: throw app.ui5.I7_2.a(reader, "applicable"), code ?: throw app.ui5.I7_2.a(reader, "code"))
    }
}

/*
 * Reads and writes a customer access token that holds a type name, the token string and its expiry
 * time. On reading, the expiry goes through M.d_2.f with the Ae.r_2 companion and the "isoString"
 * label. On writing, it is handed to e1.r_2.v. All three fields are required when reading.
 */
package app.graphql.adapters2

import app.storefront3.CustomerAccessToken2
import T4.X
import T4.e0
import T4.v
import Ae.Companion

object CustomerAccessTokenAdapter2 : P4.a_2<CustomerAccessToken2> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CustomerAccessToken2 {
        var __typename: String? = null
        var accessToken: String? = null
        var expiresAt: Ae.r_2? = null
        while (true) {
            // Branch 2 fills expiresAt because that is the third entry of RESPONSE_NAMES. Any
            // index outside 0 to 2 ends the loop and builds the token.
            when (reader.X(RESPONSE_NAMES)) {
                0 -> __typename = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> accessToken = P4.c_2.a.o(reader, customScalarAdapters)
                2 -> expiresAt = M.d_2.f(reader, Ae.r_2.Companion, "isoString", Ae.r_2.Companion)
                else -> return CustomerAccessToken2(
                    __typename = __typename ?: app.ui5.I7_2.a(reader, "__typename"),
                    accessToken = accessToken ?: app.ui5.I7_2.a(reader, "accessToken"),
                    expiresAt = expiresAt ?: app.ui5.I7_2.a(reader, "expiresAt"),
                )
            }
        }
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CustomerAccessToken2) {
        writer.e0("__typename")
        P4.c_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.e0("accessToken")
        P4.c_2.a.b(writer, customScalarAdapters, value.accessToken)
        writer.e0("expiresAt")
        e1.r_2.v(value.expiresAt, "value", writer)
    }

    val RESPONSE_NAMES = Gc.t_2.k(
        """__typename""",
        """accessToken""",
        """expiresAt"""
    )
}

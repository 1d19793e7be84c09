/*
 * Maps a CartUserError with applicable and code fields to and from a response. Both fields are
 * required, and each is read and written by its own P4.c_2 member in RESPONSE_NAMES order.
 */
package app.graphql.adapters2

import app.storefront3.CartUserError
import com.apollographql.apollo.api.missingField
import T4.X
import T4.e0

object CartUserErrorAdapter : P4.a_2<CartUserError> {
  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CartUserError {
    var applicable: Boolean? = null
    var code: String? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> applicable = P4.c_2.d.o(reader, customScalarAdapters)
        1 -> code = P4.c_2.a.o(reader, customScalarAdapters)
        else -> break
      }
    }

    // An error lacking either applicable or code fails through missingField. A false applicable is
    // still a value, so only absence triggers the failure.
    return CartUserError(
      applicable = applicable ?: missingField(reader, "applicable"),
      code = code ?: missingField(reader, "code")
    )
  }

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CartUserError) {
    writer.e0("applicable")
    P4.c_2.d.b(writer, customScalarAdapters, value.applicable)
    writer.e0("code")
    P4.c_2.a.b(writer, customScalarAdapters, value.code)
  }

  val RESPONSE_NAMES = listOf("applicable", "code")
}

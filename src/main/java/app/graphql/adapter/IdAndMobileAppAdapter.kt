/*
 * Serializes and parses Application8, an id paired with a mobileApp whose value goes through
 * CustomerPayloadAdapter. b always emits both fields, and o accepts them in either order.
 */
package app.graphql.adapter

import app.model.Application8
import app.model.CustomerPayload
import T4.X
import T4.e0
import T4.v

internal object IdAndMobileAppAdapter : P4.a_2<Application8> {
    internal val RESPONSE_NAMES = listOf(
        "id",
        "mobileApp",
    )

    public override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        `value`: Application8,
    ) {
        writer.e0("id")
        writer.v(`value`.id)

        writer.e0("mobileApp")
        P4.c_2.c(CustomerPayloadAdapter).b(writer, customScalarAdapters, value.mobileApp)
    }

    public override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2):
            Application8 {
        var id: String? = null
        var mobileApp: CustomerPayload? = null

        while(true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = readString(reader, customScalarAdapters)

                1 -> mobileApp = P4.c_2.c(CustomerPayloadAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: if the loop ends before index 0 or 1 has been seen, the
        // matching name is passed to app.ui5.I7_2.a and its result is thrown.
        return Application8(
          id = id ?:
              throw app.ui5.I7_2.a(reader, "id"),
          mobileApp = mobileApp ?:
              throw app.ui5.I7_2.a(reader, "mobileApp")
        )
    }
}

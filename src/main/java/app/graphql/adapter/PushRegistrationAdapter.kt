/*
 * Converts between an object with the fields id and isRegisteredOpenPushNotification and
 * ProductRaffleFields. b comes before o in the file but follows the same RESPONSE_NAMES order. o
 * requires both fields before building the model, and the flag uses the P4.c_2.d adapter in both
 * directions.
 */
package app.graphql.adapter

import app.graphql.util.FieldBuilder
import app.model.ProductRaffleFields
import app.ui5.MissingFieldException
import T4.X
import T4.e0

object PushRegistrationAdapter: P4.a_2<app.model.ProductRaffleFields> {
    /**
     * Index 0 is id and index 1 is the flag, matching the branches in o.
     */
    val RESPONSE_NAMES = listOf("id", "isRegisteredOpenPushNotification")

    override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        value: ProductRaffleFields
    ) {
        writer.e0("id")
        // The flag's name is handed to the helper, so no e0 call precedes its value.
        FieldBuilder.writeIdThenName(value.id, "value", writer, value.id, "isRegisteredOpenPushNotification")
        P4.c_2.d.b(writer, customScalarAdapters, value.isRegisteredOpenPushNotification)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ProductRaffleFields {
        var id: String? = null
        var isRegisteredOpenPushNotification: Boolean? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readId(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> isRegisteredOpenPushNotification = P4.c_2.d.o(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) MissingFieldException.missingField(reader, "id")
        // The flag is required, so an absent value is reported rather than defaulting to false.
        if (isRegisteredOpenPushNotification == null) MissingFieldException.missingField(reader, "isRegisteredOpenPushNotification")
        return ProductRaffleFields(
            id = id,
            isRegisteredOpenPushNotification = isRegisteredOpenPushNotification
        )
    }
}

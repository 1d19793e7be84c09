/*
 * Converts a PaymentMethodHolder made of a required id and a PaymentMethodKind enum. b writes the
 * id and the enum's rawValue. o reads the raw string back and picks the first known constant with
 * an equal rawValue, falling back to UNKNOWN__. Both fields are required once the loop ends.
 */
package app.graphql.adapter

import app.graphql.schema.PaymentMethodKind
import app.model.PaymentMethodHolder
import app.graphql.util.FieldBuilder as JsonOutlines
import app.graphql.util.FieldBuilder as ReaderOutlines
import T4.X
import T4.e0
import T4.v

object PaymentMethodAdapter : P4.a_2<PaymentMethodHolder> {
    /** Callers name the adapter as `instance`. */
    val instance: PaymentMethodAdapter get() = this

    val responseNames = listOf(
        "id",
        "paymentMethodKind",
    )

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: PaymentMethodHolder) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("paymentMethodKind")
        // Writing rawValue means a kind read as UNKNOWN__ from an unrecognised string is written
        // back as UNKNOWN__'s own rawValue; the received string is not stored.
        writer.v(value.paymentMethodKind.rawValue)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): PaymentMethodHolder {
        var id: String? = null
        var paymentMethodKind: PaymentMethodKind? = null

        while (true) {
            when (reader.X(responseNames)) {
                0 -> id = JsonOutlines.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> {
                    // Example: a raw string equal to no known rawValue yields UNKNOWN__, so
                    // paymentMethodKind is non-null whenever this branch completes. The null check
                    // below applies only when the key never came.
                    val raw = ReaderOutlines.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Raw values without a matching constant fall back to UNKNOWN__
                    paymentMethodKind = PaymentMethodKind.knownValues.firstOrNull { it.rawValue == raw } ?: PaymentMethodKind.UNKNOWN__
                }
                else -> break
            }
        }

        if (id == null) app.ui5.I7_2.a(reader, "id")
        if (paymentMethodKind == null) app.ui5.I7_2.a(reader, "paymentMethodKind")

        return PaymentMethodHolder(
            id = id!!,
            paymentMethodKind = paymentMethodKind!!,
        )
    }
}

/*
 * Maps an object with an id and a raffle to ProductInfo. Unlike id, raffle goes through c_2.b
 * wrapped around c_2.c and PaymentMethodAdapter.instance, and o has no null check for it. If the
 * field never appears, ProductInfo receives raffle as null.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.PaymentMethodHolder
import app.model.ProductInfo
import app.ui5.I7_2
import T4.X
import T4.e0
import T4.v

object RaffleAdapter : a_2<ProductInfo> {
    val fieldNames = listOf("id", "raffle")

    override fun o(reader: e_2, customScalarAdapters: s_2): ProductInfo {
        var id: String? = null
        var raffle: PaymentMethodHolder? = null
        while (true) {
            val __index = reader.X(fieldNames)
            when (__index) {
                0 -> id = e1.r_2.i(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> raffle = c_2.b(c_2.c(PaymentMethodAdapter.instance)).o(reader, customScalarAdapters)
                else -> break
            }
        }
        // id is the only required field here; raffle may stay null.
        if (id == null) {
            I7_2.a(reader, "id")
            throw NullPointerException()
        }
        return ProductInfo(id, raffle)
    }

    override fun b(writer: f_2, customScalarAdapters: s_2, value: ProductInfo) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("raffle")
        c_2.b(c_2.c(PaymentMethodAdapter.instance)).b(writer, customScalarAdapters, value.raffle)
    }
}

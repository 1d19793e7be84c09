/*
 * Reads and writes one merchandise line made of an id, a price and a product summary. The imported
 * PriceData and ProductPricing types are used here under the aliases Price and Product. Price and
 * product go through their own nested adapters. The id is read through e1.r_2.g and written
 * directly with writer.v.
 */
package app.graphql.adapters2

import app.storefront3.MerchandiseLine
import app.storefront3.PriceData as Price
import app.storefront3.ProductPricing as Product
import T4.X
import T4.e0
import T4.v

object MerchandiseLineAdapter : P4.a_2<MerchandiseLine> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): MerchandiseLine {
        var id: String? = null
        var price: Price? = null
        var product: Product? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = e1.r_2.g(reader, "reader", customScalarAdapters, "customScalarAdapters")
                1 -> price = P4.c_2.c(PriceAdapter4).o(reader, customScalarAdapters)
                2 -> product = P4.c_2.c(ProductAdapter).o(reader, customScalarAdapters)
                else -> return MerchandiseLine(
                    id = id ?: app.ui5.I7_2.a(reader, "id"),
                    price = price ?: app.ui5.I7_2.a(reader, "price"),
                    product = product ?: app.ui5.I7_2.a(reader, "product"),
                )
            }
        }
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: MerchandiseLine) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("price")
        P4.c_2.c(PriceAdapter4).b(writer, customScalarAdapters, value.price)
        writer.e0("product")
        P4.c_2.c(ProductAdapter).b(writer, customScalarAdapters, value.product)
    }

    val RESPONSE_NAMES = Gc.t_2.k(
        """id""",
        """price""",
        """product"""
    )
}

/*
 * Reads and writes a price range holding a minimum and a maximum variant price, each through a
 * different nested adapter: MinPriceAdapter for the minimum and MoneyAdapter7 for the maximum.
 * Both fields are required when reading, and the write method emits them in RESPONSE_NAMES order.
 */
package app.graphql.adapters2

import app.storefront3.MaxPrice
import app.storefront3.MinPrice
import app.storefront3.PriceRange
import T4.X
import T4.e0

object PriceRangeAdapter5 : P4.a_2<PriceRange> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): PriceRange {
        var minVariantPrice: MinPrice? = null
        var maxVariantPrice: MaxPrice? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> minVariantPrice = P4.c_2.c(MinPriceAdapter).o(reader, customScalarAdapters)
                1 -> maxVariantPrice = P4.c_2.c(MoneyAdapter7).o(reader, customScalarAdapters)
                else -> return PriceRange(
                    minVariantPrice = minVariantPrice ?: app.ui5.I7_2.a(reader, "minVariantPrice"),
                    maxVariantPrice = maxVariantPrice ?: app.ui5.I7_2.a(reader, "maxVariantPrice"),
                )
            }
        }
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: PriceRange) {
        writer.e0("minVariantPrice")
        P4.c_2.c(MinPriceAdapter).b(writer, customScalarAdapters, value.minVariantPrice)
        writer.e0("maxVariantPrice")
        P4.c_2.c(MoneyAdapter7).b(writer, customScalarAdapters, value.maxVariantPrice)
    }

    /**
     * Index 0 must stay minVariantPrice and index 1 maxVariantPrice, because the when branches in
     * o rely on those positions.
     */
    val RESPONSE_NAMES = Gc.t_2.k(
        """minVariantPrice""",
        """maxVariantPrice"""
    )
}

/*
 * Reads and writes a price range made of a minimum and a maximum variant price, and each price
 * goes through its own nested adapter. The read loop fills one local for each recognised field. It
 * builds the result once the index falls outside the two known positions. The write method emits
 * the same two fields in the same order.
 */
package app.graphql.adapters2

import app.storefront3.AltPriceRange
import app.storefront3.AltMinPrice
import app.storefront3.AltMaxPrice
import T4.X
import T4.e0

object AltPriceRangeAdapter : P4.a_2<AltPriceRange> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): AltPriceRange {
        var minVariantPrice: AltMinPrice? = null
        var maxVariantPrice: AltMaxPrice? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> minVariantPrice = P4.c_2.c(AltMinPriceAdapter).o(reader, customScalarAdapters)
                1 -> maxVariantPrice = P4.c_2.c(SubtotalAmountAdapter2).o(reader, customScalarAdapters)
                else -> return AltPriceRange(
                    minVariantPrice = minVariantPrice ?: app.ui5.I7_2.a(reader, "minVariantPrice"),
                    maxVariantPrice = maxVariantPrice ?: app.ui5.I7_2.a(reader, "maxVariantPrice"),
                )
            }
        }
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: AltPriceRange) {
        writer.e0("minVariantPrice")
        P4.c_2.c(AltMinPriceAdapter).b(writer, customScalarAdapters, value.minVariantPrice)
        writer.e0("maxVariantPrice")
        P4.c_2.c(SubtotalAmountAdapter2).b(writer, customScalarAdapters, value.maxVariantPrice)
    }

    /**
     * Order matters here: index 0 must stay minVariantPrice and index 1 maxVariantPrice, because
     * the when branches in o use those positions.
     */
    val RESPONSE_NAMES = Gc.t_2.k(
        """minVariantPrice""",
        """maxVariantPrice"""
    )
}

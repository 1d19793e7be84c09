/*
 * Writes and reads a PriceRange's minVariantPrice and maxVariantPrice. The two sides use different
 * types and adapters: minVariantPrice is a MinPriceAmount handled by MinPriceAmountAdapter, and
 * maxVariantPrice is a PriceAmount2 handled by PriceAmountAdapter. A change to one side's shape
 * therefore touches only that side's adapter.
 */
package app.graphql.adapters2

import app.storefront3.MinPriceAmount
import app.storefront3.PriceAmount2
import app.storefront3.PriceRange
import T4.X
import T4.e0

object PriceRangeAdapter : P4.a_2<PriceRange> {
    /**
     * The indices 0 and 1 used in o follow this order, min and then max.
     */
    val RESPONSE_FIELDS = listOf("minVariantPrice", "maxVariantPrice")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: PriceRange) {
        writer.e0("minVariantPrice"); P4.c_2.c(MinPriceAmountAdapter).b(writer, customScalarAdapters, value.minVariantPrice)
        writer.e0("maxVariantPrice"); P4.c_2.c(PriceAmountAdapter).b(writer, customScalarAdapters, value.maxVariantPrice)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): PriceRange {
        var minVariantPrice: MinPriceAmount? = null
        var maxVariantPrice: PriceAmount2? = null
        while (true) {
            when (reader.X(RESPONSE_FIELDS)) {
                0 -> minVariantPrice = P4.c_2.c(MinPriceAmountAdapter).o(reader, customScalarAdapters)
                1 -> maxVariantPrice = P4.c_2.c(PriceAmountAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both prices are required. If both are missing, the throw names minVariantPrice because
        // it is checked first.
        return PriceRange(
            minVariantPrice = minVariantPrice ?: throw app.ui5.I7_2.a(reader, "minVariantPrice"),
            maxVariantPrice = maxVariantPrice ?: throw app.ui5.I7_2.a(reader, "maxVariantPrice"),
        )
    }
}

/*
 * Maps a PriceRange to and from a response with minVariantPrice and maxVariantPrice, both
 * required. Each is a nested object handled by its own adapter: MinVariantPriceAdapter for the
 * minimum, and ShippingAmountAdapter for the maximum, which is typed as ShippingAmount.
 */
package app.graphql.adapters2

import app.storefront3.MinVariantPrice
import app.storefront3.PriceRange
import app.storefront3.ShippingAmount
import com.apollographql.apollo.api.missingField
import T4.X
import T4.e0

object PriceRangeAdapter2 : P4.a_2<PriceRange> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): PriceRange {
        var minVariantPrice: MinVariantPrice? = null
        var maxVariantPrice: ShippingAmount? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                // Unlike the optional nested fields in the other adapters, these use only P4.c_2.c
                // with no P4.c_2.b, and a missing one is caught by missingField below.
                0 -> minVariantPrice = P4.c_2.c(MinVariantPriceAdapter).o(reader, customScalarAdapters)
                1 -> maxVariantPrice = P4.c_2.c(ShippingAmountAdapter).o(reader, customScalarAdapters)

                else -> break
            }
        }

        return PriceRange(
            minVariantPrice = minVariantPrice ?: missingField(reader, "minVariantPrice"),
            maxVariantPrice = maxVariantPrice ?: missingField(reader, "maxVariantPrice")
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: PriceRange) {
        writer.e0("minVariantPrice")
        P4.c_2.c(MinVariantPriceAdapter).b(writer, customScalarAdapters, value.minVariantPrice)
        writer.e0("maxVariantPrice")
        P4.c_2.c(ShippingAmountAdapter).b(writer, customScalarAdapters, value.maxVariantPrice)
    }

    val RESPONSE_NAMES = listOf("minVariantPrice", "maxVariantPrice")
}

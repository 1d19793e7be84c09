/*
 * Converts a PriceRange of a minimum and a maximum variant price, each through its own nested
 * adapter: MoneyValueAdapter for minVariantPrice and MaxVariantPriceAdapter for maxVariantPrice.
 * Write and read use the same adapter for each field, and o checks both after its loop.
 */
package app.graphql.adapters2

import app.storefront3.MaxVariantPriceData
import app.storefront3.MoneyValueData
import app.storefront3.PriceRange
import T4.X
import T4.e0

object PriceRangeAdapter3 : P4.a_2<PriceRange> {
  val RESPONSE_FIELDS: List<String> = Gc.t_2.k("minVariantPrice", "maxVariantPrice")
  override fun b(
    writer: T4.f_2, customScalarAdapters: P4.s_2, value: PriceRange
  ) {
    writer.e0("minVariantPrice")
    P4.c_2.c(MoneyValueAdapter).b(writer, customScalarAdapters, value.minVariantPrice)
    writer.e0("maxVariantPrice")
    P4.c_2.c(MaxVariantPriceAdapter).b(writer, customScalarAdapters, value.maxVariantPrice)
  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): PriceRange {
    var minVariantPrice : MoneyValueData? = null
    var maxVariantPrice : MaxVariantPriceData? = null
    while(true) {
      when(reader.X(RESPONSE_FIELDS)) {
        // Branch 0 pairs with "minVariantPrice" and branch 1 with "maxVariantPrice". The two use
        // different adapters, so swapping the list order without swapping the branches would hand
        // each price to the wrong adapter.
        0 -> minVariantPrice = P4.c_2.c(MoneyValueAdapter).o(reader, customScalarAdapters)
        1 -> maxVariantPrice = P4.c_2.c(MaxVariantPriceAdapter).o(reader,
            customScalarAdapters)
        else ->break}
    }
    minVariantPrice ?: app.ui5.I7_2.a(reader, "minVariantPrice")
    maxVariantPrice ?: app.ui5.I7_2.a(reader, "maxVariantPrice")
    return PriceRange(minVariantPrice = minVariantPrice,maxVariantPrice = maxVariantPrice)
  }
}

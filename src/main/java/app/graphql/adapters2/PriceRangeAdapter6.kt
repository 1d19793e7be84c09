/*
 * Converts a PriceRange of a minimum and a maximum variant price to and from a field stream. Each
 * price is delegated to its own nested adapter wrapped by P4.c_2.c, and both prices are required
 * when reading.
 */
package app.graphql.adapters2

import app.storefront3.MinVariantPrice
import app.storefront3.Money2
import app.storefront3.PriceRange
import T4.X
import T4.e0

object PriceRangeAdapter6 : P4.a_2<PriceRange> {
  val RESPONSE_NAMES = listOf("minVariantPrice", "maxVariantPrice")

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value:
      PriceRange) {
    writer.e0("minVariantPrice")
    P4.c_2.c(MinVariantPriceAdapter).b(writer, customScalarAdapters,
        value.minVariantPrice)

    writer.e0("maxVariantPrice")
    // The maximum uses MoneyAdapter9 and the Money2 type, while the minimum uses
    // MinVariantPriceAdapter and MinVariantPrice. The two prices are converted by different
    // adapters, so a change to one does not reach the other.
    P4.c_2.c(MoneyAdapter9).b(writer,
        customScalarAdapters, value.maxVariantPrice)

  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): PriceRange {
    var minVariantPrice: MinVariantPrice? = null
    var maxVariantPrice: Money2? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> minVariantPrice =
            P4.c_2.c(MinVariantPriceAdapter).o(reader, customScalarAdapters)
        1 -> maxVariantPrice =
            P4.c_2.c(MoneyAdapter9).o(reader, customScalarAdapters)
      else -> break
      }
    }
    // If both prices are missing, the minimum is reported first because it is checked first.
    if (minVariantPrice == null) {
      throw app.ui5.I7_2.a(reader, "minVariantPrice")
    }
    if (maxVariantPrice == null) {
      throw app.ui5.I7_2.a(reader, "maxVariantPrice")
    }
    return PriceRange(minVariantPrice, maxVariantPrice)
  }
}

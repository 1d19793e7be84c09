/*
 * Maps PriceRange4, imported as PriceRange2, to and from a JSON object with two required prices.
 * The two prices use different types and adapters. maxVariantPrice is a MoneyAmount handled by
 * MoneyAdapter10, and minVariantPrice is a DiscountAmount handled by DiscountAmountAdapter. Both
 * adapters are imported under aliases and wrapped by Adapters.obj.
 */
package app.graphql.adapters2

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.storefront3.MoneyAmount as MaxVariantPriceValue
import app.storefront3.DiscountAmount as MinVariantPriceValue
import app.storefront3.PriceRange4 as PriceRange2
import app.graphql.adapters2.MoneyAdapter10 as MaxPriceAdapter
import app.graphql.adapters2.DiscountAmountAdapter as MinPriceAdapter
import app.ui5.MissingFieldException

object PriceRangeAdapter4: Adapter<PriceRange2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "maxVariantPrice",
    "minVariantPrice"
  )
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PriceRange2,
  ) {
    // write and read name the same alias for each field. If an alias is changed in only one
    // direction, a field would be read back through a different adapter from the one that wrote
    // it.
    writer.name("maxVariantPrice");
    Adapters.obj(MaxPriceAdapter).write(writer, customScalarAdapters, value.maxVariantPrice);
    writer.name("minVariantPrice");
    Adapters.obj(MinPriceAdapter).write(writer, customScalarAdapters, value.minVariantPrice);
  }

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PriceRange2 {
    var `maxVariantPrice`: MaxVariantPriceValue? = null
    var `minVariantPrice`: MinVariantPriceValue? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `maxVariantPrice` = Adapters.obj(MaxPriceAdapter).read(reader, customScalarAdapters)
        1 -> `minVariantPrice` = Adapters.obj(MinPriceAdapter).read(reader, customScalarAdapters)
        else -> break
      }
    }
    return PriceRange2(
      maxVariantPrice = `maxVariantPrice` ?: MissingFieldException.missingField(reader, "maxVariantPrice"),
      minVariantPrice = `minVariantPrice` ?: MissingFieldException.missingField(reader, "minVariantPrice")
    )
  }
}

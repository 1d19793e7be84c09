/*
 * Converts a product pricing view, TypedProductPricing aliased as Product, to and from JSON across
 * seven fields. fromJson stores each field in a nullable local as its name appears. It delegates
 * the price ranges to PriceRangeAdapter4, the optional showOnlySalePrice to IdValueAdapter2, and
 * variants to NodesConnectionAdapter. It then builds Product, throwing through missingField for
 * any required field that never arrived. toJson writes the same fields in list order with the same
 * adapters.
 */
package app.graphql.adapters2

import app.storefront3.PriceRange4 as CompareAtPriceRange
import app.storefront3.IdValue3
import app.storefront3.PriceRange4 as PriceRangeV2
import app.storefront3.TypedProductPricing as Product
import app.storefront3.NodesConnection as ProductVariants
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter as stringAdapter
import P4.c_2.nonNull
import P4.c_2.nullable
import app.graphql.adapters2.PriceRangeAdapter4 as PriceRangeV2Adapter
import app.graphql.adapters2.PriceRangeAdapter4 as CompareAtPriceRangeAdapter

internal object ProductAdapter2 : Adapter<Product> {
  /**
   * The when branches in fromJson use positions in this list, from 0 for __typename to 6 for
   * variants, so its order must stay in step with them.
   */
  val RESPONSE_NAMES = listOf(
    "__typename",
    "id",
    "title",
    "priceRange",
    "compareAtPriceRange",
    "showOnlySalePrice",
    "variants"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product) {
    writer.name("__typename")
    stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    writer.value(value.id)

    writer.name("title")
    stringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("priceRange")
    // priceRange and compareAtPriceRange share one type, PriceRange4, and one adapter imported
    // under two aliases. The two names differ only in which field they fill.
    nonNull(PriceRangeV2Adapter).toJson(writer, customScalarAdapters, value.priceRange)

    writer.name("compareAtPriceRange")
    nonNull(CompareAtPriceRangeAdapter).toJson(writer, customScalarAdapters, value.compareAtPriceRange)

    writer.name("showOnlySalePrice")
    // showOnlySalePrice has a nullable type, so its adapter is wrapped in nullable here and again
    // in fromJson.
    nullable(nonNull(IdValueAdapter2)).toJson(writer, customScalarAdapters, value.showOnlySalePrice)

    writer.name("variants")
    nonNull(NodesConnectionAdapter).toJson(writer, customScalarAdapters, value.variants)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
    var __typename: String? = null
    var id: String? = null
    var title: String? = null
    var priceRange: PriceRangeV2? = null
    var compareAtPriceRange: CompareAtPriceRange? = null
    var showOnlySalePrice: IdValue3? = null
    var variants: ProductVariants? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters)
        // id is taken straight from nextString and written back with writer.value, without passing
        // through the string adapter.
        1 -> id = reader.nextString()
        2 -> title = stringAdapter.fromJson(reader, customScalarAdapters)
        3 -> priceRange = nonNull(PriceRangeV2Adapter).fromJson(reader, customScalarAdapters)
        4 -> compareAtPriceRange = nonNull(CompareAtPriceRangeAdapter).fromJson(reader, customScalarAdapters)
        5 -> showOnlySalePrice = nullable(nonNull(IdValueAdapter2)).fromJson(reader, customScalarAdapters)
        6 -> variants = nonNull(NodesConnectionAdapter).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Six fields pass through missingField. showOnlySalePrice is passed as it is, so if it is
    // absent the Product holds null there rather than failing.
    return Product(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      title = title ?: missingField(reader, "title"),
      priceRange = priceRange ?: missingField(reader, "priceRange"),
      compareAtPriceRange = compareAtPriceRange ?: missingField(reader, "compareAtPriceRange"),
      showOnlySalePrice = showOnlySalePrice,
      variants = variants ?: missingField(reader, "variants"),
    )
  }
}

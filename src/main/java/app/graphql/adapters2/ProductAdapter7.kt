/*
 * Maps a Product between JSON and its Kotlin type. fromJson matches each incoming key against
 * RESPONSE_NAMES and decodes it with a scalar, list or nested adapter. It then throws
 * MissingFieldException for any of the six required fields still null, while sizeChartHTML and
 * hideCartAddButton stay optional. toJson writes all eight fields in list order with the same
 * adapters, so the keys written match the keys read. Several nested types arrive under aliases,
 * such as Metafield as SizeChart, with its adapter imported as SizeChartAdapter.
 */
package app.graphql.adapters2

import app.graphql.Collections
import app.graphql.Json
import app.graphql.Types
import app.storefront3.IdValueEntry
import app.storefront3.PriceRange4 as PriceRange2
import app.storefront3.Product
import app.storefront3.Metafield as SizeChart
import app.storefront3.ConnectionNodes as VariantConnection
import app.graphql.adapters2.MetafieldAdapter as SizeChartAdapter
import app.ui5.MissingFieldException

object ProductAdapter7 : Types.Adapter<Product> {
  /**
   * Each name's position is its branch number in fromJson; for example, "sizeChartHTML" is at 6
   * and "hideCartAddButton" at 7. Inserting a name shifts every later branch.
   */
  val RESPONSE_NAMES =
    Collections.Lists.of(
      "id",
      "title",
      "tags",
      "availableForSale",
      "priceRange",
      "variants",
      "sizeChartHTML",
      "hideCartAddButton"
    )


  override fun fromJson(
    reader: Json.JsonReader,
    customScalarAdapters: Types.CustomScalarAdapters
  ): Product {
    var id: String? = null
    var title: String? = null
    var tags: List<String>? = null
    var availableForSale: Boolean? = null
    var priceRange: PriceRange2? = null
    var variants: VariantConnection? = null
    var sizeChartHTML: SizeChart? = null
    var hideCartAddButton: IdValueEntry? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          id =
              reader.nextString()!!
        }
        1 -> {
          title = Types.Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          // The list adapter wraps the plain StringAdapter, so each tag must be a non-null string,
          // while absence of the whole list is checked after the loop.
          tags =
              Types.Adapters.list(Types.Adapters.StringAdapter).fromJson(reader,
                  customScalarAdapters)
        }
        3 -> {
          availableForSale =
              Types.Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          priceRange =
              Types.Adapters.nonNull(PriceRangeAdapter4).fromJson(reader, customScalarAdapters)
        }
        5 -> {
          variants =
              Types.Adapters.nonNull(ConnectionNodesAdapter).fromJson(reader, customScalarAdapters)
        }
        6 -> {
          // Wrapping nonNull in nullable lets a JSON null leave sizeChartHTML null; otherwise the
          // size-chart adapter decodes the nested object.
          sizeChartHTML =
              Types.Adapters.nullable(Types.Adapters.nonNull(SizeChartAdapter)).fromJson(reader,
                  customScalarAdapters)
        }
        7 -> {
          hideCartAddButton =
              Types.Adapters.nullable(Types.Adapters.nonNull(IdValueEntryAdapter)).fromJson(reader,
                  customScalarAdapters)
        }
        else -> break
      }
    }
    // The checks run only after the loop, so a required key may appear anywhere in the object.
    // When several are missing, the first one in this check order is the one reported.
    if (id == null) {
      throw MissingFieldException.missingField(reader, "id")
    }
    if (title == null) {
      throw MissingFieldException.missingField(reader, "title")
    }
    if (tags == null) {
      throw MissingFieldException.missingField(reader, "tags")
    }
    if (availableForSale == null) {
      throw MissingFieldException.missingField(reader, "availableForSale")
    }
    if (priceRange == null) {
      throw MissingFieldException.missingField(reader, "priceRange")
    }
    if (variants == null) {
      throw MissingFieldException.missingField(reader, "variants")
    }
    return Product(
      id = id,
      title = title,
      tags = tags,
      availableForSale = availableForSale,
      priceRange = priceRange,
      variants = variants,
      sizeChartHTML = sizeChartHTML,
      hideCartAddButton = hideCartAddButton,
    )
  }

  override fun toJson(
    writer: Json.JsonWriter,
    customScalarAdapters: Types.CustomScalarAdapters,
    value: Product
  ) {
    writer.name("id")
    writer.value(value.id)
    writer.name("title")
    Types.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("tags")
    Types.Adapters.list(Types.Adapters.StringAdapter).toJson(writer, customScalarAdapters,
        value.tags)
    writer.name("availableForSale")
    Types.Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.availableForSale)
    writer.name("priceRange")
    Types.Adapters.nonNull(PriceRangeAdapter4).toJson(writer, customScalarAdapters,
        value.priceRange)
    writer.name("variants")
    Types.Adapters.nonNull(ConnectionNodesAdapter).toJson(writer, customScalarAdapters,
        value.variants)
    // The name is written even when sizeChartHTML is null, because the null is passed to the
    // nullable wrapper rather than the key being skipped.
    writer.name("sizeChartHTML")
    Types.Adapters.nullable(Types.Adapters.nonNull(SizeChartAdapter)).toJson(writer,
        customScalarAdapters, value.sizeChartHTML)
    writer.name("hideCartAddButton")
    Types.Adapters.nullable(Types.Adapters.nonNull(IdValueEntryAdapter)).toJson(writer,
        customScalarAdapters, value.hideCartAddButton)
  }
}

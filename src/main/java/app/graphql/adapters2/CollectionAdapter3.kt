/*
 * Maps a Collection3 to and from JSON. fromJson walks the object's keys through RESPONSE_NAMES,
 * collects each field into a nullable local, then enforces the required ones before building the
 * result; toJson writes all six fields back in list order. Both meta titles go through the same
 * SelectedOptionAdapter, which is also imported as MetaTitleJPAdapter, and products is delegated
 * to CollectionProductsAdapter.
 */
package app.graphql.adapters2

import app.graphql.Collections
import app.graphql.Json
import app.graphql.Types
import app.storefront3.Collection3
import app.storefront3.CollectionProducts
import app.storefront3.SelectedOption as MetaTitleJP
import app.storefront3.SelectedOption
import app.ui5.MissingFieldException
import app.graphql.adapters2.SelectedOptionAdapter as MetaTitleJPAdapter
import app.graphql.adapters2.SelectedOptionAdapter

object CollectionAdapter3 : Types.Adapter<Collection3> {
  /**
   * Each string's position is the index selectName yields and the when in fromJson matches; for
   * example, "metaTitleJP" is 3 and "products" is 5.
   */
  val RESPONSE_NAMES =
    Collections.Lists.of(
      "__typename",
      "id",
      "title",
      "metaTitleJP",
      "metaTitleEN",
      "products"
    )


  override fun fromJson(
    reader: Json.JsonReader,
    customScalarAdapters: Types.CustomScalarAdapters
  ): Collection3 {
    var typename: String? = null
    var id: String? = null
    var title: String? = null
    var metaTitleJP: MetaTitleJP? = null
    var metaTitleEN: SelectedOption? = null
    var products: CollectionProducts? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = Types.Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          // id is read as a raw string rather than through a scalar adapter, and the !! throws if
          // the reader returns null here.
          id =
              reader.nextString()!!
        }
        2 -> {
          title = Types.Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          // Wrapping nonNull in nullable lets a JSON null leave metaTitleJP null, while a present
          // object is decoded by the option adapter.
          metaTitleJP =
              Types.Adapters.nullable(Types.Adapters.nonNull(MetaTitleJPAdapter)).fromJson(reader,
                  customScalarAdapters)
        }
        4 -> {
          metaTitleEN =
              Types.Adapters.nullable(Types.Adapters.nonNull(SelectedOptionAdapter)).fromJson(reader,
                  customScalarAdapters)
        }
        5 -> {
          products =
              Types.Adapters.nonNull(CollectionProductsAdapter).fromJson(reader,
                  customScalarAdapters)
        }
        else -> break
      }
    }
    // Only the two meta titles may be missing. A key that never appeared leaves its local null,
    // and each check throws MissingFieldException naming that field.
    if (typename == null) {
      throw MissingFieldException.missingField(reader, "__typename")
    }
    if (id == null) {
      throw MissingFieldException.missingField(reader, "id")
    }
    if (title == null) {
      throw MissingFieldException.missingField(reader, "title")
    }
    if (products == null) {
      throw MissingFieldException.missingField(reader, "products")
    }
    return Collection3(
      typename = typename,
      id = id,
      title = title,
      metaTitleJP = metaTitleJP,
      metaTitleEN = metaTitleEN,
      products = products,
    )
  }

  override fun toJson(
    writer: Json.JsonWriter,
    customScalarAdapters: Types.CustomScalarAdapters,
    value: Collection3
  ) {
    // No object start or end is written here, so the caller must already be inside the JSON
    // object.
    writer.name("__typename")
    Types.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    writer.value(value.id)
    writer.name("title")
    Types.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("metaTitleJP")
    Types.Adapters.nullable(Types.Adapters.nonNull(MetaTitleJPAdapter)).toJson(writer,
        customScalarAdapters, value.metaTitleJP)
    writer.name("metaTitleEN")
    Types.Adapters.nullable(Types.Adapters.nonNull(SelectedOptionAdapter)).toJson(writer,
        customScalarAdapters, value.metaTitleEN)
    writer.name("products")
    Types.Adapters.nonNull(CollectionProductsAdapter).toJson(writer, customScalarAdapters,
        value.products)
  }
}

/*
 * Maps a ProductSetting to and from a JSON object with an id and three nested objects: product,
 * setting and productFavoriteSetting. Each nested object goes through Adapters.obj around
 * ProductAdapter, SettingAdapter or FavoriteTypeAdapter2, which decide that object's shape. toJson
 * writes the four fields in FIELD_NAMES order. fromJson collects them in any order and requires
 * all four before it builds the model.
 */
package app.graphql.adapter

import app.model.FavoriteTypeWrapper as ProductFavoriteSetting
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.ui5.MissingFieldException
import app.graphql.util.FieldBuilder
import app.model.DesignProduct as Product
import app.model.ProductSetting
import app.model.Setting

/*
Handles the serialization and deserialization of a `ProductSetting` object for GraphQL.
The FieldBuilder write helper writes a field's value followed by the name of the next field.
 */

internal object ProductSettingAdapter : Adapter<ProductSetting> {
  /**
   * fromJson's branch numbers 0 to 3 follow this list, so any change here needs the same change
   * there.
   */
  val FIELD_NAMES = listOf("id", "product", "setting", "productFavoriteSetting")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductSetting,
  ) {
    writer.name("id")
    value.id.let({
      // The helper writes "product" after the id value, which is why no writer.name("product")
      // call comes before the product object.
      FieldBuilder.writeStringField(it, "value", writer, it, "product")
    })
    Adapters.obj(ProductAdapter).toJson(writer, customScalarAdapters, value.product)
    writer.name("setting")
    Adapters.obj(SettingAdapter).toJson(writer, customScalarAdapters, value.setting)
    writer.name("productFavoriteSetting")
    Adapters.obj(FavoriteTypeAdapter2).toJson(writer, customScalarAdapters,
        value.productFavoriteSetting)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSetting {
    var id: String? = null

    var product: Product? = null

    var setting: Setting? = null

    var productFavoriteSetting: ProductFavoriteSetting? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> {
          id =
              FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        }

        1 -> {
          // Through the import aliases, Product is DesignProduct and ProductFavoriteSetting is
          // FavoriteTypeWrapper, so these casts require the nested adapters to return those types.
          product = Adapters.obj(ProductAdapter).fromJson(reader, customScalarAdapters) as Product?
        }

        2 -> {
          setting = Adapters.obj(SettingAdapter).fromJson(reader, customScalarAdapters) as Setting?
        }

        3 -> {
          productFavoriteSetting =
              Adapters.obj(FavoriteTypeAdapter2).fromJson(reader, customScalarAdapters) as ProductFavoriteSetting?
        }

        else -> {
          // All four fields are required and are checked in list order, so with product and
          // setting both absent the exception names product.
          if (id == null) {
            throw MissingFieldException.missingField(reader, "id")
          }

          if (product == null) {
            throw MissingFieldException.missingField(reader, "product")
          }

          if (setting == null) {
            throw MissingFieldException.missingField(reader, "setting")
          }

          if (productFavoriteSetting == null) {
            throw MissingFieldException.missingField(reader, "productFavoriteSetting")
          }

          return ProductSetting(id, product, setting, productFavoriteSetting)
        }
      }
    }
  }
}

/*
 * Converts between a ProductFavorite and a JSON object with a required "id" string and two
 * required nested objects, "product" and "productFavoriteSetting". Under import aliases, Product
 * is DesignProduct, parsed by ProductAdapter, and ProductFavoriteSetting is FavoriteTypeWrapper,
 * parsed by FavoriteTypeAdapter2. Reading takes the keys in any order through selectName and stops
 * at the first index outside RESPONSE_NAMES. Writing always emits the three keys in list order.
 */
package app.graphql.adapter

import app.model.DesignProduct as Product
import app.model.ProductFavorite
import app.model.FavoriteTypeWrapper as ProductFavoriteSetting
import app.graphql.adapter.FavoriteTypeAdapter2 as ProductFavoriteSettingAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ProductFavoriteAdapter : Adapter<ProductFavorite> {
    val RESPONSE_NAMES = listOf("id", "product", "productFavoriteSetting")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFavorite {
        var id: String? = null
        var product: Product? = null
        var productFavoriteSetting: ProductFavoriteSetting? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.nextString()!!
                1 -> product = ProductAdapter.obj().fromJson(reader, customScalarAdapters)
                // obj() opens and closes the nested object around the wrapped adapter, which
                // itself reads only the fields inside it.
                2 -> productFavoriteSetting = ProductFavoriteSettingAdapter.obj().fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }

        // Every field is required, so any missing key makes missingField throw instead of building
        // a partial ProductFavorite.
        return ProductFavorite(
            id = id ?: missingField(reader, "id"),
            product = product ?: missingField(reader, "product"),
            productFavoriteSetting = productFavoriteSetting ?: missingField(reader, "productFavoriteSetting")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFavorite) {
        writer.name("id")
        writer.value(value.id)
        writer.name("product")
        ProductAdapter.obj().toJson(writer, customScalarAdapters, value.product)
        writer.name("productFavoriteSetting")
        ProductFavoriteSettingAdapter.obj().toJson(writer, customScalarAdapters, value.productFavoriteSetting)
    }
}

/*
 * Reads and writes the root data of the favorite-add mutation. Its only field,
 * customerFavoriteProductVariantAdd, is handed to ProductVariantAdapter as a nested object and
 * stored in FavoriteAddResult as a FavoriteRemoveData payload.
 */
package app.graphql.adapter

import app.model.FavoriteAddResult
import app.model.FavoriteRemoveData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The root data of CustomerFavoriteProductVariantAddMutation; the payload level is ProductVariantAdapter. */
object FavoriteAddResultAdapter : Adapter<FavoriteAddResult> {
    val RESPONSE_NAMES = listOf("customerFavoriteProductVariantAdd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteAddResult {
        var payload: FavoriteRemoveData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested object around ProductVariantAdapter, so that
                // adapter sees only the payload's own fields.
                0 -> payload = ProductVariantAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without the field throws through missingField rather than yielding a result
        // with no payload.
        return FavoriteAddResult(payload ?: missingField(reader, "customerFavoriteProductVariantAdd"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteAddResult) {
        writer.name("customerFavoriteProductVariantAdd")
        ProductVariantAdapter.obj().toJson(writer, customScalarAdapters, value.customerFavoriteProductVariantAdd)
    }
}

/*
 * Passes a FavoriteRemoveData through the given writer and reader. Its single required field,
 * shopifyProductVariantWithoutStorefrontAPI, is a FavoriteInfo handled by FavoriteInfoAdapter,
 * both imported under aliases.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.*
import app.model.FavoriteInfo as ShopifyProductVariant
import app.graphql.adapter.FavoriteInfoAdapter as ShopifyProductVariantAdapter
import app.ui5.I7_2
import T4.X
import T4.e0

object ProductVariantAdapter : a_2<FavoriteRemoveData> {
  val RESPONSE_NAMES = listOf("shopifyProductVariantWithoutStorefrontAPI")

  override fun b(writer: f_2, customScalarAdapters: s_2, value: FavoriteRemoveData) {
    // No id precedes this field, so its name is given to writer.e0 directly rather than through
    // FieldBuilder.
    writer.e0("shopifyProductVariantWithoutStorefrontAPI")
    c_2.c(ShopifyProductVariantAdapter).b(writer, customScalarAdapters,
        value.shopifyProductVariantWithoutStorefrontAPI)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): FavoriteRemoveData {
    var shopifyProductVariantWithoutStorefrontAPI: ShopifyProductVariant? = null
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 ->
            shopifyProductVariantWithoutStorefrontAPI =
                c_2.c(ShopifyProductVariantAdapter).o(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the loop ends without index 0, the field is still null and I7_2.a receives its name.
    return FavoriteRemoveData(shopifyProductVariantWithoutStorefrontAPI = shopifyProductVariantWithoutStorefrontAPI
        ?: I7_2.a(reader, "shopifyProductVariantWithoutStorefrontAPI"))
  }
}

/*
 * Converts ShopifyProductHolder to and from its single shopifyProduct field, which
 * FavoriteInfoAdapter writes and reads. The reader o loops until a branch other than 0 and passes
 * the field name to I7_2.a if nothing was read.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.FavoriteInfo
import app.model.ShopifyProductHolder
import app.ui5.I7_2
import T4.X
import T4.e0

object ShopifyProductHolderAdapter : a_2<ShopifyProductHolder> {
  override fun b(writer: f_2, customScalarAdapters: s_2, value: ShopifyProductHolder) {
    writer.e0("shopifyProduct")
    // Changes to the nested shape belong in FavoriteInfoAdapter, since this adapter only adds the
    // shopifyProduct name.
    c_2.c(FavoriteInfoAdapter).b(writer, customScalarAdapters, value.shopifyProduct)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): ShopifyProductHolder {
    var shopifyProduct: FavoriteInfo? = null
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> shopifyProduct = c_2.c(FavoriteInfoAdapter).o(reader, customScalarAdapters)
        else -> break
      }
    }
    if (shopifyProduct == null) {
      I7_2.a(reader, "shopifyProduct")
    }
    return ShopifyProductHolder(shopifyProduct)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "shopifyProduct"
  )
}

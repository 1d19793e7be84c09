/*
 * Converts ProductSettingHolder to and from three fields: id, product through RaffleAdapter and
 * setting through PolicySetAdapter. The writer b emits them in RESPONSE_NAMES order. The reader o
 * collects them by position into nullable locals, then passes the name of each field still null to
 * I7_2.a before building the holder.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.util.FieldBuilder
import app.model.PrivacySetting
import app.model.ProductInfo
import app.model.ProductSettingHolder
import app.ui5.I7_2
import T4.X
import T4.e0

object ProductSettingHolderAdapter : a_2<ProductSettingHolder> {
  override fun b(writer: f_2, customScalarAdapters: s_2, value: ProductSettingHolder) {
    writer.e0("id")
    // Writes the id value, then the name of the next field
    FieldBuilder.writeNonNull(value.id, "value", writer, value.id, "product")
    c_2.c(RaffleAdapter).b(writer, customScalarAdapters, value.product)
    // Unlike product, setting needs its own name written here, because writeNonNull only emits the
    // name of the single field that follows id.
    writer.e0("setting")
    c_2.c(PolicySetAdapter).b(writer, customScalarAdapters, value.setting)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): ProductSettingHolder {
    var id: String? = null
    var product: ProductInfo? = null
    var setting: PrivacySetting? = null
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readNonNull(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> product = c_2.c(RaffleAdapter).o(reader, customScalarAdapters)
        2 -> setting = c_2.c(PolicySetAdapter).o(reader, customScalarAdapters)
        else -> break
      }
    }
    if (id == null) {
      I7_2.a(reader, "id")
    }
    if (product == null) {
      I7_2.a(reader, "product")
    }
    if (setting == null) {
      I7_2.a(reader, "setting")
    }
    return ProductSettingHolder(id, product, setting)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "product",
    "setting",
  )
}

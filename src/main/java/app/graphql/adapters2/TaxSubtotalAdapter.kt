/*
 * Maps CartCostV3, a cart's tax and subtotal amounts, to and from Apollo JSON. The tax amount is
 * optional and handled by TotalTaxAmountAdapter. The subtotal is required and handed to
 * MoneyAdapter8, and both are nested objects.
 */
package app.graphql.adapters2

import app.storefront3.CartCostV3
import app.storefront3.SubtotalAmount
import app.storefront3.TotalTaxAmount
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import P4.c_2 as Adapters

object TaxSubtotalAdapter : Adapter<CartCostV3> {
  private val RESPONSE_NAMES = listOf("totalTaxAmount", "subtotalAmount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartCostV3 {
    var _totalTaxAmount: TotalTaxAmount? = null
    var _subtotalAmount: SubtotalAmount? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If totalTaxAmount is absent, the field stays null.
        0 -> _totalTaxAmount = Adapters.nullable(Adapters.obj(TotalTaxAmountAdapter)).fromJson(reader, customScalarAdapters)
        1 -> _subtotalAmount = Adapters.obj(MoneyAdapter8).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only subtotalAmount is enforced: missingField throws when it was never read, while a missing
    // tax amount is accepted as null.
    return CartCostV3(
        totalTaxAmount = _totalTaxAmount,
        subtotalAmount = _subtotalAmount ?: missingField(reader, "subtotalAmount")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CartCostV3) {
    writer.name("totalTaxAmount")
    // The totalTaxAmount key is written even when its value is null.
    Adapters.nullable(Adapters.obj(TotalTaxAmountAdapter)).toJson(writer, customScalarAdapters, value.totalTaxAmount)
    writer.name("subtotalAmount")
    Adapters.obj(MoneyAdapter8).toJson(writer, customScalarAdapters, value.subtotalAmount)
  }
}

/*
 * Converts a JSON object whose single required field, "subtotalAmount", is a nested object into a
 * Subtotal and back. The imports alias SubtotalAmount as SubtotalMoney and SubtotalAmountAdapter2
 * as SubtotalMoneyAdapter. The nested value is therefore read and written by
 * SubtotalAmountAdapter2 wrapped in obj().
 */
package app.graphql.adapters2

import app.storefront3.Subtotal
import app.storefront3.SubtotalAmount as SubtotalMoney
import app.graphql.adapters2.SubtotalAmountAdapter2 as SubtotalMoneyAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SubtotalAmountAdapter : Adapter<Subtotal> {
    val RESPONSE_NAMES = listOf("subtotalAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subtotal {
        var subtotalAmount: SubtotalMoney? = null
        while(true) {
            when (   (reader.selectName(   (RESPONSE_NAMES   )))   ) {
                // obj() is not wrapped in nullable() here, so the nested object must be present
                // and non-null for parsing to succeed.
                0 -> subtotalAmount = (SubtotalMoneyAdapter.obj())
                    .fromJson(reader, customScalarAdapters)
                else -> {
                    if (subtotalAmount == null) {
                        missingField(reader, "subtotalAmount")
                    }
                    return Subtotal(
                        subtotalAmount  =  subtotalAmount
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Subtotal) {
        writer.name( "subtotalAmount" )
        (SubtotalMoneyAdapter.obj())
            .toJson(writer, customScalarAdapters, value.subtotalAmount)
    }
}

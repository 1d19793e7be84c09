/*
 * Reads and writes the root data of the checkout-before cart mutation, where the CartApply sits
 * two levels down: under the mutation field, then under its productRaffleCheckoutBefore payload.
 * The mutation level is opened by hand with beginObject and endObject, while CartApplyAdapter is
 * wrapped with obj() for its own braces.
 */
package app.graphql.adapter

import app.model.CartApply
import app.model.CartToApplyCreateData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The root data of MobileAppProductRaffleCheckoutBeforeCartToApplyCreateMutation: the payload's
 * productRaffleCheckoutBefore, read by CartApplyAdapter (id, cartToApply).
 */
object CartToApplyCreateDataAdapter : Adapter<CartToApplyCreateData> {
    private const val ROOT = "mobileAppProductRaffleCheckoutBeforeCartToApplyCreate"
    private val payload = listOf("productRaffleCheckoutBefore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartToApplyCreateData {
        var value: CartApply? = null
        while (true) {
            when (reader.selectName(listOf(ROOT))) {
                0 -> {
                    reader.beginObject()
                    // Only productRaffleCheckoutBefore is read inside the mutation object. The
                    // loop stops at the first name it does not match, and endObject then closes
                    // the object.
                    while (reader.selectName(payload) == 0) value = CartApplyAdapter.obj().fromJson(reader, customScalarAdapters)
                    reader.endObject()
                }
                else -> break
            }
        }
        // The error names ROOT both when the mutation field is absent and when it arrived without
        // productRaffleCheckoutBefore, since both cases leave value null.
        return CartToApplyCreateData(value ?: missingField(reader, ROOT))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartToApplyCreateData) {
        // beginObject opens the mutation field's object here, and the endObject after the payload
        // closes that same object, not the root one.
        writer.name(ROOT).beginObject().name(payload[0])
        CartApplyAdapter.obj().toJson(writer, customScalarAdapters, value.mobileAppProductRaffleCheckoutBeforeCartToApplyCreate)
        writer.endObject()
    }
}

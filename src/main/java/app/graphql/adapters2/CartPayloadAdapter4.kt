/*
 * Converts CartPayload to and from JSON. The payload holds an optional cart and a required list of
 * user errors. toJson writes the two fields in a fixed order and hands each one to a nested
 * adapter wrapped with obj(). fromJson reads the fields by name in whatever order they arrive, and
 * only after the loop does it insist that userErrors was present.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.storefront3.Cart
import app.storefront3.CartPayload
import app.storefront3.CartUserErrorUnion
import com.apollographql.apollo.api.missingField

object CartPayloadAdapter4 : Adapter<CartPayload> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPayload) {
        writer.name("cart")
        // A null cart is written as an explicit JSON null rather than being left out.
        CartAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cart)
        writer.name("userErrors")
        PolymorphicAdapter.cartUserError.obj().list().toJson(writer, customScalarAdapters, value.userErrors)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPayload {
        var cart: Cart? = null
        var userErrors: List<CartUserErrorUnion>? = null
        while (true) {
            // selectName returns the field's position in fieldNames, so that list's order must
            // match these branch numbers; any other result ends the loop.
            when (reader.selectName(fieldNames)) {
                0 -> cart = CartAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> userErrors = PolymorphicAdapter.cartUserError.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // cart gets no such check, so a missing key and an explicit null both give a null cart. An
        // empty errors list [] passes, and only an absent key throws.
        userErrors = userErrors ?: missingField(reader, "userErrors")
        return CartPayload(cart, userErrors)
    }

    val fieldNames = listOf("cart", "userErrors")
}

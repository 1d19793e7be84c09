/*
 * Converts the cart attributes update payload into CartAttributesUpdateCart. The payload holds a
 * cart that IdAttributesAdapter decodes and that may be null, plus a list of user errors read
 * element by element through PolymorphicAdapter.USER_ERROR.
 */
package app.graphql.adapters2

import app.storefront3.Cart3
import app.storefront3.CartAttributesUpdateCart
import app.storefront3.UserError
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** The `cartAttributesUpdate` payload: `cart { id attributes { key value } }` and `userErrors`. */
object CartAttributesUpdateDataAdapter : Adapter<CartAttributesUpdateCart> {
    val RESPONSE_NAMES = listOf("cart", "userErrors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartAttributesUpdateCart {
        var cart: Cart3? = null
        var userErrors: List<UserError>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets cart be null, so an absent cart and a JSON null both leave it
                // null without error.
                0 -> cart = IdAttributesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // userErrors must be present; an empty array gives an empty list, which passes the
                // required check.
                1 -> userErrors = PolymorphicAdapter.USER_ERROR.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only a missing userErrors key throws through missingField; a null cart is passed on as
        // it is.
        return CartAttributesUpdateCart(cart, userErrors ?: missingField(reader, "userErrors"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartAttributesUpdateCart) {
        writer.name("cart")
        IdAttributesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cart)
        writer.name("userErrors")
        PolymorphicAdapter.USER_ERROR.obj().list().toJson(writer, customScalarAdapters, value.userErrors)
    }
}

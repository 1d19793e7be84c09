/*
 * Sends the Storefront cart-lines add as an Apollo mutation. serializeVariables writes the cart id
 * and the lines as variables, rootField gives the same selection for the normalized cache, and
 * adapter() parses the response through DataAdapter. DataAdapter reads cartLinesAdd, then its
 * cart, into Data, and toJson writes the same shape back. Data.cart stays null when either level
 * of the response is null.
 */
package app.cart.data

import app.graphql.input.InputAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import schema.CartLineInput
import schema.CartLinesAddPayloadType
import schema.CartType
import schema.IdType
import schema.IntType
import schema.MutationType

/**
 * The Storefront's `cartLinesAdd(cartId:, lines:) { cart { id totalQuantity } }` on [cartId], as the variant list's
 * fetchVariant sends it once the cart is known: [lines] null adds none and answers the cart as it stands.
 */
data class AddCartLineMutation(
    val cartId: String,
    val lines: List<CartLineInput>?,
) : Mutation<AddCartLineMutation.Data> {

    /** The answer: the cart that the lines went into (null when the cart is unknown). */
    data class Data(val cart: Cart?) : Mutation.Data

    /**
     * Both fields are selected as non-null in rootField.
     */
    data class Cart(val id: String, val totalQuantity: Int)

    override fun id(): String = "AddCartLine"

    override fun name(): String = "AddCartLine"

    override fun document(): String =
        "mutation AddCartLine(\$cartId: ID!, \$lines: [CartLineInput!]!) { cartLinesAdd(cartId: \$cartId, lines: \$lines) { cart { id totalQuantity } } }"

    /**
     * Variables are written in order: cartId, then lines through the shared CartLineInput adapter
     * as a list of objects.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("cartId").value(cartId)
        writer.name("lines")
        // The document declares $lines non-null, so null lines are sent as an empty list: lines =
        // null becomes "lines": [].
        @Suppress("UNCHECKED_CAST")
        (InputAdapters.cartLineInputAdapter as Adapter<CartLineInput>).obj().list().toJson(writer, customScalarAdapters, lines.orEmpty())
    }

    /**
     * obj() wraps DataAdapter, so the enclosing data object is opened and closed around fromJson.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(listOf(
        CompiledField.Builder("cartLinesAdd", CartLinesAddPayloadType.type)
            .arguments(listOf("cartId", "lines").map {
                // Each argument is bound to the variable of the same name, so the arguments are
                // cartId: $cartId and lines: $lines, as in document().
                CompiledArgument.Builder(CompiledArgumentDefinition.Builder(it).build()).value(CompiledVariable(it)).build()
            })
            .selections(listOf(CompiledField.Builder("cart", CartType.type).selections(listOf(
                CompiledField.Builder("id", IdType.type.notNull()).build(),
                CompiledField.Builder("totalQuantity", IntType.type.notNull()).build(),
            )).build())).build(),
    )).build()

    /** `cartLinesAdd { cart { id totalQuantity } }`, read into [Data]. */
    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var cart: Cart? = null
            // Reads names until selectName answers none of the listed ones; cartLinesAdd is the
            // only name handled at this level.
            while (true) {
                when (reader.selectName(listOf("cartLinesAdd"))) {
                    // A null cartLinesAdd is consumed and leaves cart null.
                    0 -> if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else {
                        reader.beginObject()
                        while (true) {
                            when (reader.selectName(listOf("cart"))) {
                                // A null cart is consumed the same way; any other value is parsed
                                // by readCart.
                                0 -> cart = if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); null } else readCart(reader)
                                else -> break
                            }
                        }
                        reader.endObject()
                    }
                    else -> break
                }
            }
            return Data(cart)
        }

        private fun readCart(reader: JsonReader): Cart {
            // These starting values stay when a field is absent from the response.
            var id = ""
            var totalQuantity = 0
            reader.beginObject()
            while (true) {
                when (reader.selectName(listOf("id", "totalQuantity"))) {
                    // The schema makes id non-null, hence the !!.
                    0 -> id = reader.nextString()!!
                    1 -> totalQuantity = reader.nextInt()
                    else -> break
                }
            }
            reader.endObject()
            return Cart(id, totalQuantity)
        }

        // Writes the same nesting that fromJson reads, so Data(null) is written as cartLinesAdd: {
        // cart: null }.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("cartLinesAdd").beginObject().name("cart")
            val cart = value.cart
            if (cart == null) writer.nullValue() else
                writer.beginObject().name("id").value(cart.id).name("totalQuantity").value(cart.totalQuantity).endObject()
            writer.endObject()
        }
    }
}

/*
 * Defines an Apollo query that fetches a cart's id and note by cart id, in the customer's country
 * and language given through @inContext. Apollo writes the three variables with
 * serializeVariables, and it reads the response through adapter(), where DataAdapter takes the one
 * "cart" field and passes its object to CartNoteAdapter. rootField restates the document's
 * selections with their nullability, and the companion holds the document text and its hash.
 */
package app.query

import app.graphql.adapters2.CartNoteAdapter
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront3.CartNote
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import schema.CartType
import schema.IdType
import schema.QueryType
import schema.StringType

/** The cart's note (the note page): `cart(id:) { id note }` in the customer's country and language. */
data class CartNoteQuery(
    val cartId: String,
    val countryCode: CountryCode,
    val languageCode: LanguageCode,
) : Query<CartNoteQuery.Data> {
    /**
     * The cart is null when the id matches no cart, or when the response has no cart key at all.
     */
    data class Data(val cart: CartNote?) : Query.Data

    /**
     * The fixed hash constant serves as the id; the operation's name is "CartNote".
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = "CartNote"

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Each enum goes out as its rawValue string, and withDefaultValues changes nothing because no
     * variable has a default.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("cartId").value(cartId)
        writer.name("countryCode").value(countryCode.rawValue)
        writer.name("languageCode").value(languageCode.rawValue)
    }

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * This must agree with OPERATION_DOCUMENT: cart is nullable, id is non-null and note may be
     * null.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(listOf(
        CompiledField.Builder("cart", CartType.type)
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build())
                .value(CompiledVariable("cartId")).build()))
            .selections(listOf(
                CompiledField.Builder("id", IdType.type.notNull()).build(),
                CompiledField.Builder("note", StringType.type).build(),
            )).build(),
    )).build()

    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var cart: CartNote? = null
            while (true) {
                // The loop reads the cart on a 0 from selectName and ends on any other result.
                when (reader.selectName(listOf("cart"))) {
                    // nullable() lets a JSON null cart become null before CartNoteAdapter would be
                    // asked to read it.
                    0 -> cart = CartNoteAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(cart)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("cart")
            // A null cart is written back as a JSON null, so it survives the round trip.
            CartNoteAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cart)
        }
    }

    companion object {
        /**
         * These variable names must be the same ones that serializeVariables writes.
         */
        const val OPERATION_DOCUMENT: String =
            "query CartNote(\$cartId: ID!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { cart(id: \$cartId) { id note } }"

        /** The SHA-256 of the document. */
        const val OPERATION_ID: String = "60fc5a99d3adddffbca1baf0b248943041f90f29ee3a62db02e596583290cf97"
    }
}

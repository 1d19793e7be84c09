/*
 * Defines an Apollo query that fetches a cart's id and its key/value attributes by cart id, with
 * the customer's country and language passed through @inContext. Apollo writes the three variables
 * with serializeVariables, and it reads the response through adapter(), whose DataAdapter picks
 * out the single "cart" field and hands that object to IdAttributesAdapter to build the Cart3.
 * rootField describes the same selections as the document, field by field, with their nullability.
 * The document and its hash are kept as constants in the companion.
 */
package app.queries

import app.graphql.adapters2.IdAttributesAdapter
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront3.Cart3
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import schema.AttributeType
import schema.CartType
import schema.IdType
import schema.QueryType
import schema.StringType

/** The cart's attributes (the noshi and receipt details the cart pages show): `cart(id:) { id attributes { key value } }`. */
data class CartNoshiQuery(
    val cartId: String,
    val countryCode: CountryCode,
    val languageCode: LanguageCode,
) : Query<CartNoshiQuery.Data> {
    /**
     * The cart field is nullable, so Data holds null when no cart matches the id.
     */
    data class Data(val cart: Cart3?) : Query.Data

    /**
     * The operation id is the fixed hash constant, not the operation name.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = "CartNoshi"

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * None of the variables has a default, so withDefaultValues has no effect here. Each enum is
     * written as its rawValue string.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("cartId").value(cartId)
        writer.name("countryCode").value(countryCode.rawValue)
        writer.name("languageCode").value(languageCode.rawValue)
    }

    /**
     * obj() wraps DataAdapter so that it reads and writes the braces of the surrounding JSON
     * object.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * This has to agree with OPERATION_DOCUMENT: cart is nullable, attributes is a non-null list
     * of non-null entries, key is required and value may be null.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(listOf(
        CompiledField.Builder("cart", CartType.type)
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build())
                .value(CompiledVariable("cartId")).build()))
            .selections(listOf(
                CompiledField.Builder("id", IdType.type.notNull()).build(),
                CompiledField.Builder("attributes", AttributeType.type.notNull().list().notNull()).selections(listOf(
                    CompiledField.Builder("key", StringType.type.notNull()).build(),
                    CompiledField.Builder("value", StringType.type).build(),
                )).build(),
            )).build(),
    )).build()

    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var cart: Cart3? = null
            while (true) {
                // Each time selectName returns 0 the cart is read, and the loop stops on any other
                // result.
                when (reader.selectName(listOf("cart"))) {
                    // nullable() turns a JSON null for cart into a null Cart3 instead of passing
                    // it to IdAttributesAdapter.
                    0 -> cart = IdAttributesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response that has no "cart" key at all also gives Data(null) rather than an error.
            return Data(cart)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("cart")
            // A null cart is written out as a JSON null.
            IdAttributesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cart)
        }
    }

    companion object {
        /**
         * The variable names here must match the ones that serializeVariables writes: cartId,
         * countryCode and languageCode.
         */
        const val OPERATION_DOCUMENT: String =
            "query CartNoshi(\$cartId: ID!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { cart(id: \$cartId) { id attributes { key value } } }"

        /** The SHA-256 of the document. */
        const val OPERATION_ID: String = "b30acf815035ebef96b2e2c07798df2cc4772e673e2eb2382688564b3bb28633"
    }
}

/*
 * Fetches a Storefront cart by id in the shop's country and language and returns its id and
 * checkout URL as an ActionContainer. The document aliases `cart` to `action`, so DataAdapter
 * reads and writes the top-level key "action" and hands that object to CartAdapter, which builds
 * an ActionLink. rootField describes the same selection as compiled fields, and serializeVariables
 * supplies the three variables the document declares.
 */
package app.storefront3

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront2.ShopifyApiId
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.notNull
import schema.IdType
import schema.QueryType
import schema.StringType

/** The raffle wait page's Storefront cart: the cart tied to the entry ([shopifyToken], its gid) and its checkout page. */
data class WaitQuery(
    val shopifyToken: ShopifyApiId,
    val country: CountryCode,
    val locale: LanguageCode,
) : Query<ActionContainer> {
    override fun id(): String = "5c2e8a4f1b7d3e9a6c0f2b8d4a1e7c3f9b5d2a8e6c4f0b1d7a3e9c5f2b8d4a6e"

    override fun name(): String = "RaffleWaitCart"

    override fun document(): String =
        "query RaffleWaitCart(\$cartId: ID!, \$country: CountryCode, \$language: LanguageCode) @inContext(country: \$country, language: \$language) { action: cart(id: \$cartId) { __typename id checkoutUrl } }"

    /**
     * The names cartId, country and language must match the document's variables; all three are
     * always written, so withDefaultValues is not consulted.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("cartId").value(shopifyToken.raw)
        writer.name("country").value(country.rawValue)
        writer.name("language").value(locale.rawValue)
    }

    override fun adapter(): Adapter<ActionContainer> = DataAdapter.obj()

    /**
     * The field is built as "cart" with alias "action", the same shape the document requests, so
     * the compiled selection and the parsed response line up.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(listOf(
        CompiledField.Builder("cart", cartType).alias("action")
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build())
                .value(CompiledVariable("cartId")).build()))
            .selections(listOf(
                CompiledField.Builder("__typename", StringType.type.notNull()).build(),
                CompiledField.Builder("id", IdType.type.notNull()).build(),
                CompiledField.Builder("checkoutUrl", StringType.type.notNull()).build(),
            )).build(),
    )).build()

    object DataAdapter : Adapter<ActionContainer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionContainer {
            var action: ActionTarget? = null
            // selectName gives 0 for "action" and another value once no matching name remains; a
            // response without "action" leaves action null.
            while (reader.selectName(listOf("action")) == 0) action = CartAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            return ActionContainer(action)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionContainer) {
            writer.name("action")
            // nullable() lets a null action be written as JSON null instead of failing.
            CartAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.action)
        }
    }

    object CartAdapter : Adapter<ActionTarget> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "checkoutUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionTarget {
            var id: String? = null
            var checkoutUrl: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename is consumed to move the reader past it but not kept; toJson
                    // writes "Cart" back in its place.
                    0 -> StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> checkoutUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws when id or checkoutUrl never arrived, so the parse fails rather
            // than building a partial link.
            return ActionLink(id ?: missingField(reader, "id"), checkoutUrl ?: missingField(reader, "checkoutUrl"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionTarget) {
            // Every ActionTarget passed here must be an ActionLink; any other subtype throws
            // ClassCastException at this cast.
            val link = value as ActionLink
            writer.name("__typename").value("Cart")
            writer.name("id").value(link.id)
            writer.name("checkoutUrl").value(link.checkoutUrl)
        }
    }

    companion object {
        /**
         * The GraphQL type Cart, used as the compiled "cart" field's type in rootField.
         */
        private val cartType = ObjectType.Builder("Cart").build()
    }
}

/*
 * Defines the query that loads a whole cart by id for the cart page and checkout, in the shopper's
 * country and language. The variables go out with country and language as nullable values, and
 * CartQueryDataAdapter decodes the answer into Data, which exposes the cart both as CartDetails
 * and, through CheckoutResult, as untyped data. The compiled root field comes from
 * CartQuerySelections, while the document text adds product tags, both costs, discount codes, the
 * note and attribute keys with their values to the shared cart-line fragments.
 */
package app.storefront3

import app.graphql.adapters2.CartQueryDataAdapter
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.selections.CartQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import schema.QueryType

/** The Storefront cart by id (with its note and attributes, which the cart page's option rows show), in the customer's country and language (null ones are sent as null). */
data class CartQuery(
    val cartId: String,
    val country: CountryCode?,
    val language: LanguageCode?,
) : Query<CartQuery.Data> {
    /**
     * data returns the same CartDetails as cart, typed Any? for readers that only know
     * CheckoutResult; a null cart makes both null.
     */
    data class Data(val cart: CartDetails?) : Query.Data, CheckoutResult {
        override val data: Any? get() = cart
    }

    /** A line's merchandise; its product carries the tags (the delivery group) that add-to-cart checks. */
    typealias ProductVariantMerchandise = CartLineNodeMerch

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("cartId").value(cartId)
        // A null country is written as an explicit JSON null rather than left out, which the
        // document's nullable `$country: CountryCode` accepts; the next line treats language the
        // same way.
        writer.name("country").apply { if (country == null) nullValue() else value(country.rawValue) }
        writer.name("language").apply { if (language == null) nullValue() else value(language.rawValue) }
    }

    /**
     * obj() wraps the adapter so that it reads the data object itself, while CartQueryDataAdapter
     * handles that object's fields.
     */
    override fun adapter(): Adapter<Data> = CartQueryDataAdapter.obj()

    /**
     * CartQuerySelections.root has to describe the same fields as OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(CartQuerySelections.root).build()

    companion object {
        const val OPERATION_NAME: String = "Cart"

        // Unlike the cart mutations' fragment, this selects `attributes { key value }` and both
        // `subtotalAmount` and `totalAmount`; lines are still capped at 100.
        const val OPERATION_DOCUMENT: String =
            "query Cart(\$cartId: ID!, \$country: CountryCode, \$language: LanguageCode) @inContext(country: \$country, language: \$language) { cart(id: \$cartId) { __typename id lines(first: 100) { nodes { __typename ...StorefrontCartLineFragment merchandise { __typename ... on ProductVariant { product { id tags } } } } } cost { subtotalAmount { __typename ...StorefrontMoney } totalAmount { __typename ...StorefrontMoney } } totalQuantity checkoutUrl discountCodes { code applicable } note attributes { key value } ...StorefrontFennetiaCVTagFragment } }  fragment StorefrontMoney on MoneyV2 { amount currencyCode }  fragment StorefrontCartLineItemFragment on BaseCartLine { id quantity merchandise { __typename ... on ProductVariant { title availableForSale product { id title vendor badges: metafield(namespace: \"garrerex-mobile\", key: \"product_badges\") { id value } badgesColor: metafield(namespace: \"garrerex-mobile\", key: \"product_badges_color\") { id value } badgesHasFrame: metafield(namespace: \"garrerex-mobile\", key: \"product_badges_has_frame\") { id value } showOnlySalePrice: metafield(namespace: \"facts\", key: \"show_only_sale_price\") { id value } productType } image { id url } compareAtPrice { __typename ...StorefrontMoney } price { __typename ...StorefrontMoney } } } }  fragment StorefrontAnalyticsRemoveFromCartFragment on ProductVariant { id price { __typename ...StorefrontMoney } product { id title vendor productType } }  fragment StorefrontCartLineFragment on BaseCartLine { __typename id quantity ...StorefrontCartLineItemFragment merchandise { __typename ... on ProductVariant { __typename id title quantityAvailable ...StorefrontAnalyticsRemoveFromCartFragment } } }  fragment StorefrontFennetiaCVTagFragment on Cart { id lines(first: 100) { nodes { id quantity merchandise { __typename ... on ProductVariant { id price { __typename ...StorefrontMoney } product { id } selectedOptions { name value } } } } } }"

        /** The SHA-256 of the document. */
        const val OPERATION_ID: String = "ae2b14eaff9e7be3ff6f078d8298c8dcce2516c5cc14af39dbac765895463cbc"
    }
}

/*
 * Defines the Storefront mutation that changes the quantities of existing cart lines, together
 * with how its variables are written and how its answer is read. serializeVariables sends the cart
 * id, the lines as a JSON list of CartLineUpdateInput objects, and the country and language raw
 * values, which the document uses only in its @inContext directive. CartLinesUpdateAdapter reads
 * the answer into Data, whose cartLinesUpdate holds the updated cart and the user errors. The
 * compiled root field comes from CartPayloadSelections, keyed by the payload's field and type
 * names, so it and the document text must describe the same fields.
 */
package app.storefront3

import app.graphql.adapters2.CartLinesUpdateAdapter
import app.graphql.input.InputAdapters
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.selections.CartPayloadSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import schema.CartLineUpdateInput
import schema.MutationType

/** Changes cart lines (a quantity of 0 removes the line); the payload is the cart mutations' `{ cart userErrors }`. */
data class CartLinesUpdateMutation(
    val cartId: String,
    val lines: List<CartLineUpdateInput>,
    val countryCode: CountryCode,
    val languageCode: LanguageCode,
) : Mutation<CartLinesUpdateMutation.Data> {
    /**
     * cartLinesUpdate is null when the response carries no payload for that field.
     */
    data class Data(val cartLinesUpdate: CartPayload?) : Mutation.Data

    /**
     * The id is derived from OPERATION_DOCUMENT's text, so editing the document without
     * recomputing it leaves the two out of step.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * withDefaultValues is not used here: every variable in the document is required, so all four
     * are always written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("cartId").value(cartId)
        writer.name("lines")
        // Each CartLineUpdateInput goes through the shared input adapter inside a JSON array; an
        // empty list is written as `[]`.
        InputAdapters.cartLineUpdateInputAdapter.obj().list().toJson(writer, customScalarAdapters, lines)
        // Both enums go out as their rawValue strings.
        writer.name("countryCode").value(countryCode.rawValue)
        writer.name("languageCode").value(languageCode.rawValue)
    }

    override fun adapter(): Adapter<Data> = CartLinesUpdateAdapter.obj()

    /**
     * The pairs bind the payload field's `cartId` and `lines` arguments to the variables of the
     * same names.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(CartPayloadSelections.root("cartLinesUpdate", "CartLinesUpdatePayload", "cartId" to "cartId", "lines" to "lines"))
        .build()

    companion object {
        const val OPERATION_NAME: String = "CartLinesUpdate"

        /** The SHA-256 of the document. */
        const val OPERATION_ID: String = "23a19d3d00383a8a7516e0d1d3ee3b68acbaddaa3a429072d1ba33addfa408e6"

        // Every fragment the operation spreads follows it, from the money amounts and line items
        // up to the whole cart; lines are capped at 100, and attributes select only `key`.
        const val OPERATION_DOCUMENT: String =
            "mutation CartLinesUpdate(\$cartId: ID!, \$lines: [CartLineUpdateInput!]!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { cartLinesUpdate(cartId: \$cartId, lines: \$lines) { cart { __typename ...StorefrontCartFragment } userErrors { __typename ...StorefrontErrorMessage } } }  fragment StorefrontMoney on MoneyV2 { amount currencyCode }  fragment StorefrontCartLineItemFragment on BaseCartLine { id quantity merchandise { __typename ... on ProductVariant { title availableForSale product { id title vendor badges: metafield(namespace: \"garrerex-mobile\", key: \"product_badges\") { id value } badgesColor: metafield(namespace: \"garrerex-mobile\", key: \"product_badges_color\") { id value } badgesHasFrame: metafield(namespace: \"garrerex-mobile\", key: \"product_badges_has_frame\") { id value } showOnlySalePrice: metafield(namespace: \"facts\", key: \"show_only_sale_price\") { id value } productType } image { id url } compareAtPrice { __typename ...StorefrontMoney } price { __typename ...StorefrontMoney } } } }  fragment StorefrontAnalyticsRemoveFromCartFragment on ProductVariant { id price { __typename ...StorefrontMoney } product { id title vendor productType } }  fragment StorefrontCartLineFragment on BaseCartLine { __typename id quantity ...StorefrontCartLineItemFragment merchandise { __typename ... on ProductVariant { __typename id title quantityAvailable ...StorefrontAnalyticsRemoveFromCartFragment } } }  fragment StorefrontFennetiaCVTagFragment on Cart { id lines(first: 100) { nodes { id quantity merchandise { __typename ... on ProductVariant { id price { __typename ...StorefrontMoney } product { id } selectedOptions { name value } } } } } }  fragment StorefrontCartFragment on Cart { __typename id lines(first: 100) { nodes { __typename ...StorefrontCartLineFragment } } cost { totalTaxAmount { __typename ...StorefrontMoney } subtotalAmount { __typename ...StorefrontMoney } } totalQuantity attributes { key } note checkoutUrl discountCodes { applicable code } ...StorefrontFennetiaCVTagFragment }  fragment StorefrontErrorMessage on DisplayableError { field message }"
    }
}

/*
 * Describes the CartCreate GraphQL mutation for a client runtime: d() supplies the document text,
 * f() its operation name, e() writes the three variables, a() gives the root selection tree and
 * b() the adapter that parses the response. The runtime calls e() when sending and b() when
 * reading the result, so the variable names written in e() must match those declared in d().
 */
package app.storefront3

import P4.D_2
import P4.c_2
import P4.j_2
import P4.s_2
import app.graphql.adapters2.CartCreatePayloadAdapter
import app.graphql.input.InputAdapters
import schema.CartInput
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import schema.MutationType
import T4.e0
import T4.v

/**
 * countryCode and languageCode are nullable, matching the optional CountryCode and LanguageCode
 * variables in d(), while input is required like $input: CartInput!.
 */
data class CartCreateMutation(val input: CartInput, val countryCode: CountryCode?, val languageCode: LanguageCode?) : D_2 {
  override fun c(): String = "91bd02080e7417eb0c4eb4c3c2583c8fe0ac385dfc5c280cbf6f9742d92d6902"

  /**
   * The cart fragment reads lines(first: 100), so a cart with more lines comes back truncated.
   * Badge data comes from aliased metafields in the "garrerex-mobile" namespace, and
   * showOnlySalePrice comes from "facts".
   */
  override fun d(): String = "mutation CartCreate(\$input: CartInput!, \$countryCode: CountryCode, \$languageCode: LanguageCode) @inContext(country: \$countryCode, language: \$languageCode) { cartCreate(input: \$input) { cart { __typename id ...StorefrontCartFragment } userErrors { __typename ...StorefrontErrorMessage } } }  fragment StorefrontMoney on MoneyV2 { amount currencyCode }  fragment StorefrontCartLineItemFragment on BaseCartLine { id quantity merchandise { __typename ... on ProductVariant { title availableForSale product { id title vendor badges: metafield(namespace: \"garrerex-mobile\", key: \"product_badges\") { id value } badgesColor: metafield(namespace: \"garrerex-mobile\", key: \"product_badges_color\") { id value } badgesHasFrame: metafield(namespace: \"garrerex-mobile\", key: \"product_badges_has_frame\") { id value } showOnlySalePrice: metafield(namespace: \"facts\", key: \"show_only_sale_price\") { id value } productType } image { id url } compareAtPrice { __typename ...StorefrontMoney } price { __typename ...StorefrontMoney } } } }  fragment StorefrontAnalyticsRemoveFromCartFragment on ProductVariant { id price { __typename ...StorefrontMoney } product { id title vendor productType } }  fragment StorefrontCartLineFragment on BaseCartLine { __typename id quantity ...StorefrontCartLineItemFragment merchandise { __typename ... on ProductVariant { __typename id title quantityAvailable ...StorefrontAnalyticsRemoveFromCartFragment } } }  fragment StorefrontFennetiaCVTagFragment on Cart { id lines(first: 100) { nodes { id quantity merchandise { __typename ... on ProductVariant { id price { __typename ...StorefrontMoney } product { id } selectedOptions { name value } } } } } }  fragment StorefrontCartFragment on Cart { __typename id lines(first: 100) { nodes { __typename ...StorefrontCartLineFragment } } cost { totalTaxAmount { __typename ...StorefrontMoney } subtotalAmount { __typename ...StorefrontMoney } } totalQuantity attributes { key } note checkoutUrl discountCodes { applicable code } ...StorefrontFennetiaCVTagFragment }  fragment StorefrontErrorMessage on DisplayableError { field message }"

  /**
   * Must equal the operation name that follows the mutation keyword in d().
   */
  override fun f(): String = "CartCreate"

  /**
   * Writes the variables in declaration order: input goes through the cart input adapter, and the
   * two enums are sent as their rawValue strings, with ?. turning a missing enum into a null
   * value.
   */
  override fun e(writer: T4.f_2, customScalarAdapters: s_2) {
    writer.e0("input")
    c_2.c(InputAdapters.cartInputAdapter).b(writer, customScalarAdapters, input)
    writer.e0("countryCode").v(countryCode?.rawValue)
    writer.e0("languageCode").v(languageCode?.rawValue)
  }

  /**
   * The root field is named data and typed as MutationType; the selections come from the
   * CartCreateMutation object in app.product.query, not from a member of this class.
   */
  override fun a(): j_2 {
    return j_2(
      "data",
      MutationType.typeRef,
      null,
      emptyList(),
      emptyList(),
      app.product.query.CartCreateMutation.cartCreateSelections,
    )
  }

  /**
   * Response parsing is delegated to CartCreatePayloadAdapter, wrapped by c_2.c in the same way as
   * the input adapter in e().
   */
  override fun b(): B.f_2 = c_2.c(CartCreatePayloadAdapter)
}

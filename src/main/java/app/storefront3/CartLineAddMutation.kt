/*
 * Describes the CartLineAdd GraphQL mutation, which adds one line to an existing cart: d() holds
 * the document, f() the operation name, e() writes cartID, line and the two locale variables, a()
 * returns the root selections from this class's companion and b() the parsing adapter. The
 * response uses the same StorefrontCartFragment as cart creation, so the returned cart has the
 * same shape and the same 100-line cap.
 */
package app.storefront3

import P4.D_2
import P4.c_2
import P4.j_2
import P4.s_2
import app.graphql.adapters2.CartLinesAddAdapter
import app.graphql.input.InputAdapters
import schema.CartLineInput
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import schema.MutationType
import T4.e0
import T4.v

/**
 * cartID names the cart to add to, line describes the single line being added, and the two locale
 * values may be null.
 */
data class CartLineAddMutation(
  val cartID: String,
  val line: CartLineInput,
  val countryCode: CountryCode?,
  val languageCode: LanguageCode?
) : D_2 {
  override fun c(): String = "0830e7692381be5076bdefd4be2e285de83cccb8f1501d38626da066a1df3310"

  /**
   * The single $line variable is wrapped as lines: [$line], so each call adds exactly one cart
   * line, and userErrors come back next to the updated cart.
   */
  override fun d(): String = "mutation CartLineAdd(\$cartID: ID!, \$line: CartLineInput!, \$countryCode: CountryCode, \$languageCode: LanguageCode) @inContext(country: \$countryCode, language: \$languageCode) { cartLinesAdd(cartId: \$cartID, lines: [\$line]) { cart { __typename ...StorefrontCartFragment } userErrors { __typename ...StorefrontErrorMessage } } }  fragment StorefrontMoney on MoneyV2 { amount currencyCode }  fragment StorefrontCartLineItemFragment on BaseCartLine { id quantity merchandise { __typename ... on ProductVariant { title availableForSale product { id title vendor badges: metafield(namespace: \"garrerex-mobile\", key: \"product_badges\") { id value } badgesColor: metafield(namespace: \"garrerex-mobile\", key: \"product_badges_color\") { id value } badgesHasFrame: metafield(namespace: \"garrerex-mobile\", key: \"product_badges_has_frame\") { id value } showOnlySalePrice: metafield(namespace: \"facts\", key: \"show_only_sale_price\") { id value } productType } image { id url } compareAtPrice { __typename ...StorefrontMoney } price { __typename ...StorefrontMoney } } } }  fragment StorefrontAnalyticsRemoveFromCartFragment on ProductVariant { id price { __typename ...StorefrontMoney } product { id title vendor productType } }  fragment StorefrontCartLineFragment on BaseCartLine { __typename id quantity ...StorefrontCartLineItemFragment merchandise { __typename ... on ProductVariant { __typename id title quantityAvailable ...StorefrontAnalyticsRemoveFromCartFragment } } }  fragment StorefrontFennetiaCVTagFragment on Cart { id lines(first: 100) { nodes { id quantity merchandise { __typename ... on ProductVariant { id price { __typename ...StorefrontMoney } product { id } selectedOptions { name value } } } } } }  fragment StorefrontCartFragment on Cart { __typename id lines(first: 100) { nodes { __typename ...StorefrontCartLineFragment } } cost { totalTaxAmount { __typename ...StorefrontMoney } subtotalAmount { __typename ...StorefrontMoney } } totalQuantity attributes { key } note checkoutUrl discountCodes { applicable code } ...StorefrontFennetiaCVTagFragment }  fragment StorefrontErrorMessage on DisplayableError { field message }"

  override fun f(): String = "CartLineAdd"

  /**
   * cartID is written as a plain string under the same name as the $cartID variable; line is
   * serialized by the cart line input adapter, and the enums go out as rawValue or null.
   */
  override fun e(writer: T4.f_2, customScalarAdapters: s_2) {
    writer.e0("cartID").v(cartID)
    writer.e0("line")
    c_2.c(InputAdapters.cartLineInputAdapter).b(writer, customScalarAdapters, line)
    writer.e0("countryCode").v(countryCode?.rawValue)
    writer.e0("languageCode").v(languageCode?.rawValue)
  }

  /**
   * Unlike CartCreateMutation, the selections here are taken from this class's own companion
   * object.
   */
  override fun a(): j_2 {
    return j_2(
      "data",
      MutationType.typeRef,
      null,
      emptyList(),
      emptyList(),
      app.storefront3.CartLineAddMutation.cartLineAddSelections,
    )
  }

  /**
   * Parses the cartLinesAdd payload with CartLinesAddAdapter.
   */
  override fun b(): B.f_2 = c_2.c(CartLinesAddAdapter)

  companion object {
    /** cartLinesAdd(cartId: $cartID, lines: [$line]) with the cart payload's selections. */
    val cartLineAddSelections = app.selections.CartPayloadSelections.root("cartLinesAdd", "CartLinesAddPayload",
      "cartId" to "cartID")
  }
}

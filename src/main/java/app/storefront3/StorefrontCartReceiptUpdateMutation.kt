/*
 * Defines the StorefrontCartReceiptUpdate GraphQL mutation. It sends the same cartAttributesUpdate
 * document shape, variables, selections and response adapter as CartNoshiUpdateMutation, imported
 * here under receipt-named aliases, and differs only in its operation name and id. The constructor
 * values are the variables that e serializes, and the response yields the cart id, its key/value
 * attributes and any user errors.
 */
package app.storefront3

import app.graphql.adapters2.CartAttributesUpdateAdapter as StorefrontCartReceiptUpdateAdapter
import app.graphql.input.InputAdapters
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import schema.MutationType
import app.product.query.CartNoshiSelections as StorefrontCartReceiptSelections
import T4.e0
import T4.v

data class StorefrontCartReceiptUpdateMutation(
  val cartID: String,
  val attributes: Hc.d_2,
  val countryCode: CountryCode,
  val languageCode: LanguageCode,
) : P4.D_2 {
  // Root "data" field with the response selections.
  override fun a(): P4.j_2 = P4.j_2(
    "data",
    MutationType.type,
    null,
    emptyList(),
    emptyList(),
    StorefrontCartReceiptSelections.root
  )

  // Response adapter.
  override fun b(): B.f_2 = P4.c_2.c(StorefrontCartReceiptUpdateAdapter)

  // Operation id.
  override fun c(): String = "2714b6d67a4d8b4bbda11bac881803eb71351c3229373801af3d2b7f95ecdf81"

  // GraphQL document.
  override fun d(): String =
      "mutation StorefrontCartReceiptUpdate(${'$'}cartID: ID!, ${'$'}attributes: [AttributeInput!]!, ${'$'}countryCode: CountryCode!, ${'$'}languageCode: LanguageCode!) @inContext(country: ${'$'}countryCode, language: ${'$'}languageCode) { cartAttributesUpdate(cartId: ${'$'}cartID, attributes: ${'$'}attributes) { cart { id attributes { key value } } userErrors { __typename ...StorefrontErrorMessage } } }  fragment StorefrontErrorMessage on DisplayableError { field message }"

  // Operation name.
  override fun f(): String = "StorefrontCartReceiptUpdate"

  // Writes the variables.
  override fun e(writer: T4.f_2, customScalarAdapters: P4.s_2) {
    // Each name comes before its value and must equal a variable declared in the document from d.
    writer.e0("cartID")
    writer.v(cartID)
    writer.e0("attributes")
    P4.c_2.a(P4.c_2.c(InputAdapters.keyValueInputAdapter)).y(writer,
        customScalarAdapters,
        attributes)
    // CountryCode and LanguageCode are sent as rawValue strings, and the document also passes them
    // to the @inContext directive.
    writer.e0("countryCode")
    writer.v(countryCode.rawValue)
    writer.e0("languageCode")
    writer.v(languageCode.rawValue)
  }
}

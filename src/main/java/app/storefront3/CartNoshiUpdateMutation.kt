/*
 * Defines the CartNoshiUpdate GraphQL mutation, which runs cartAttributesUpdate on one cart and
 * reads back the cart id, its key/value attributes and any user errors. The four constructor
 * values are the operation's variables, and e serializes them. d gives the query text that
 * declares those variables, a gives the root selections from CartNoshiSelections, and b gives the
 * CartAttributesUpdateAdapter that parses the response.
 */
package app.storefront3

import app.graphql.adapters2.CartAttributesUpdateAdapter
import app.graphql.input.InputAdapters
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import schema.MutationType
import app.product.query.CartNoshiSelections
import T4.e0
import T4.v

data class CartNoshiUpdateMutation(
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
    CartNoshiSelections.root
  )

  // Response adapter.
  override fun b(): B.f_2 = P4.c_2.c(CartAttributesUpdateAdapter)

  // Operation id.
  override fun c(): String = "3216efd6aa1052caeaa0a1df07c09d65dbae2070b773cf3f660eb9823205fef4"

  // GraphQL document.
  override fun d(): String =
      "mutation CartNoshiUpdate(${'$'}cartID: ID!, ${'$'}attributes: [AttributeInput!]!, ${'$'}countryCode: CountryCode!, ${'$'}languageCode: LanguageCode!) @inContext(country: ${'$'}countryCode, language: ${'$'}languageCode) { cartAttributesUpdate(cartId: ${'$'}cartID, attributes: ${'$'}attributes) { cart { id attributes { key value } } userErrors { __typename ...StorefrontErrorMessage } } }  fragment StorefrontErrorMessage on DisplayableError { field message }"

  // Operation name.
  override fun f(): String = "CartNoshiUpdate"

  // Writes the variables.
  override fun e(writer: T4.f_2, customScalarAdapters: P4.s_2) {
    // Each name is written before its value, and it must match a variable declared in the document
    // from d.
    writer.e0("cartID")
    writer.v(cartID)
    writer.e0("attributes")
    // The attributes value goes through an adapter built on keyValueInputAdapter, not through a
    // single value write.
    P4.c_2.a(P4.c_2.c(InputAdapters.keyValueInputAdapter)).y(writer,
        customScalarAdapters,
        attributes)
    writer.e0("countryCode")
    writer.v(countryCode.rawValue)
    writer.e0("languageCode")
    writer.v(languageCode.rawValue)
  }
}

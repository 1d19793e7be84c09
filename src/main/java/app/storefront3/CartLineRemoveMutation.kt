/*
 * Describes a GraphQL mutation that removes a single line from a cart and returns the resulting
 * cart with any user errors. serializeVariables writes the constructor values as variables, the
 * companion constants identify the operation, and adapter() turns the reply into Data. Data holds
 * the same CartPayload type as CartDiscountCodesUpdateMutation under the alias CartLinesRemove, so
 * both operations deliver one cart shape. Country and language are applied through @inContext on
 * the operation.
 */
package app.storefront3

import app.graphql.adapters2.CartLinesRemoveAdapter
import app.storefront3.CartPayload as CartLinesRemove
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.selections.CartLineRemoveMutationSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import apollo3.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class CartLineRemoveMutation(
  val cartID: String,
  val lineID: String,
  val countryCode: CountryCode,
  val languageCode: LanguageCode,
) : Mutation<CartLineRemoveMutation.Data> {
  /**
   * Response parsing into Data is handed to CartLinesRemoveAdapter, wrapped with obj().
   */
  override fun adapter(): Adapter<Data> = CartLinesRemoveAdapter.obj()

  /**
   * Keys here are cartID and lineID with capital ID, matching $cartID and $lineID in the document;
   * using cartId would not bind, even though the field argument itself is named cartId.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("cartID")
    // Both ids are written as plain JSON strings for the ID! variables.
    writer.value(cartID)
    writer.name("lineID")
    writer.value(lineID)
    writer.name("countryCode")
    // Enum values go out as rawValue strings for the CountryCode! and LanguageCode! variables.
    writer.value(countryCode.rawValue)
    writer.name("languageCode")
    writer.value(languageCode.rawValue)
  }

  /**
   * Every instance reports the same id, name and document; only the serialized variables differ
   * between calls.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Describes the response root as a data field of the schema's Mutation type, using the selection
   * tree from CartLineRemoveMutationSelections.root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", app.schema.Mutation.type)
      .selections(CartLineRemoveMutationSelections.root)
      .build()

  /**
   * cartLinesRemove is null when the response has no value for that field.
   */
  class Data(val cartLinesRemove: CartLinesRemove?) : Mutation.Data {
    override fun toString(): String = "Data(cartLinesRemove=$cartLinesRemove)"

    // Equal when both payloads are null, or both are present and equal according to
    // CartPayload.equals.
    override fun equals(other: Any?): Boolean = this === other || other is Data &&
        (other.cartLinesRemove == null && cartLinesRemove == null ||
        other.cartLinesRemove != null && cartLinesRemove != null &&
        other.cartLinesRemove == cartLinesRemove)

    // Null maps to hash 0, in line with equals treating two nulls as equal.
    override fun hashCode(): Int = cartLinesRemove?.hashCode() ?: 0
  }

  companion object {
    /**
     * lineID is sent as a one-element lineIds list, so each call removes at most one line; the
     * returned cart asks for only its first 100 lines.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation CartLineRemove(\$cartID: ID!, \$lineID: ID!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { cartLinesRemove(cartId: \$cartID, lineIds: [\$lineID]) { cart { __typename ...StorefrontCartFragment } userErrors { __typename ...StorefrontErrorMessage } } }  fragment StorefrontMoney on MoneyV2 { amount currencyCode }  fragment StorefrontCartLineItemFragment on BaseCartLine { id quantity merchandise { __typename ... on ProductVariant { title availableForSale product { id title vendor badges: metafield(namespace: \"garrerex-mobile\", key: \"product_badges\") { id value } badgesColor: metafield(namespace: \"garrerex-mobile\", key: \"product_badges_color\") { id value } badgesHasFrame: metafield(namespace: \"garrerex-mobile\", key: \"product_badges_has_frame\") { id value } showOnlySalePrice: metafield(namespace: \"facts\", key: \"show_only_sale_price\") { id value } productType } image { id url } compareAtPrice { __typename ...StorefrontMoney } price { __typename ...StorefrontMoney } } } }  fragment StorefrontAnalyticsRemoveFromCartFragment on ProductVariant { id price { __typename ...StorefrontMoney } product { id title vendor productType } }  fragment StorefrontCartLineFragment on BaseCartLine { __typename id quantity ...StorefrontCartLineItemFragment merchandise { __typename ... on ProductVariant { __typename id title quantityAvailable ...StorefrontAnalyticsRemoveFromCartFragment } } }  fragment StorefrontFennetiaCVTagFragment on Cart { id lines(first: 100) { nodes { id quantity merchandise { __typename ... on ProductVariant { id price { __typename ...StorefrontMoney } product { id } selectedOptions { name value } } } } } }  fragment StorefrontCartFragment on Cart { __typename id lines(first: 100) { nodes { __typename ...StorefrontCartLineFragment } } cost { totalTaxAmount { __typename ...StorefrontMoney } subtotalAmount { __typename ...StorefrontMoney } } totalQuantity attributes { key } note checkoutUrl discountCodes { applicable code } ...StorefrontFennetiaCVTagFragment }  fragment StorefrontErrorMessage on DisplayableError { field message }"

    /**
     * Fixed value returned by id(); editing OPERATION_DOCUMENT leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "daaf5d6ded5a54138ddfc02f50323c64b687aa41212aa9a2bca64ec2f29c032f"

    /**
     * Matches the operation name CartLineRemove declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CartLineRemove"
  }
}

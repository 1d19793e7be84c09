/*
 * Describes a GraphQL mutation that applies one discount code to a cart and returns the updated
 * cart together with any user errors. A caller writes the four constructor values as variables
 * through serializeVariables, identifies the operation by document(), id() and name(), and reads
 * the reply through adapter() into Data. Data wraps a nullable CartPayload, the same payload type
 * CartLineRemoveMutation returns, so both mutations yield the same cart shape. countryCode and
 * languageCode feed the @inContext directive on the whole operation rather than any field
 * argument.
 */
package app.storefront3

import app.graphql.adapters2.DiscountCodesUpdateAdapter
import app.storefront3.CartPayload as CartDiscountCodesUpdate
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.selections.CartDiscountCodesUpdateMutationSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import apollo3.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class CartDiscountCodesUpdateMutation(
  val cartId: String,
  val discountCode: String,
  val countryCode: CountryCode,
  val languageCode: LanguageCode,
) : Mutation<CartDiscountCodesUpdateMutation.Data> {
  /**
   * Parsing of the response JSON into Data is delegated to DiscountCodesUpdateAdapter, wrapped
   * with obj().
   */
  override fun adapter(): Adapter<Data> = DiscountCodesUpdateAdapter.obj()

  /**
   * Each key written here must match a $-variable in OPERATION_DOCUMENT exactly, case included, or
   * a required variable goes unset. All four are declared non-null (!) there, and every one is
   * always written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("cartId")
    writer.value(cartId)
    writer.name("discountCode")
    // discountCode goes through StringAdapter with the custom scalar adapters while the other
    // values use writer.value directly; both write a plain JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, discountCode)
    writer.name("countryCode")
    // Enums are sent as their rawValue string, which is the form the CountryCode and LanguageCode
    // variables expect in the document.
    writer.value(countryCode.rawValue)
    writer.name("languageCode")
    writer.value(languageCode.rawValue)
  }

  /**
   * id(), name() and document() each return one fixed companion constant, so every instance
   * reports the same operation regardless of its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The response root is described as a field named data of the schema's Mutation type, with its
   * selection tree taken from CartDiscountCodesUpdateMutationSelections.root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", app.schema.Mutation.type)
      .selections(CartDiscountCodesUpdateMutationSelections.root)
      .build()

  /**
   * cartDiscountCodesUpdate is null when the response carries no value for that field.
   */
  class Data(val cartDiscountCodesUpdate: CartDiscountCodesUpdate?) : Mutation.Data {
    override fun toString(): String = "Data(cartDiscountCodesUpdate=$cartDiscountCodesUpdate)"

    // Two Data values are equal when both payloads are null, or both are non-null and equal by
    // CartPayload's own equals.
    override fun equals(other: Any?): Boolean = this === other || other is Data &&
        (other.cartDiscountCodesUpdate == null && cartDiscountCodesUpdate == null ||
        other.cartDiscountCodesUpdate != null && cartDiscountCodesUpdate != null &&
        other.cartDiscountCodesUpdate == cartDiscountCodesUpdate)

    // A null payload hashes to 0, consistent with equals treating two null payloads as equal.
    override fun hashCode(): Int = cartDiscountCodesUpdate?.hashCode() ?: 0
  }

  companion object {
    /**
     * The single discountCode is wrapped in a one-element discountCodes list, and the cart
     * fragment requests only the first 100 lines; all fragments it uses follow the operation.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation CartDiscountCodesUpdate(\$cartId: ID!, \$discountCode: String!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { cartDiscountCodesUpdate(cartId: \$cartId, discountCodes: [\$discountCode]) { cart { __typename ...StorefrontCartFragment } userErrors { __typename ...StorefrontErrorMessage } } }  fragment StorefrontMoney on MoneyV2 { amount currencyCode }  fragment StorefrontCartLineItemFragment on BaseCartLine { id quantity merchandise { __typename ... on ProductVariant { title availableForSale product { id title vendor badges: metafield(namespace: \"garrerex-mobile\", key: \"product_badges\") { id value } badgesColor: metafield(namespace: \"garrerex-mobile\", key: \"product_badges_color\") { id value } badgesHasFrame: metafield(namespace: \"garrerex-mobile\", key: \"product_badges_has_frame\") { id value } showOnlySalePrice: metafield(namespace: \"facts\", key: \"show_only_sale_price\") { id value } productType } image { id url } compareAtPrice { __typename ...StorefrontMoney } price { __typename ...StorefrontMoney } } } }  fragment StorefrontAnalyticsRemoveFromCartFragment on ProductVariant { id price { __typename ...StorefrontMoney } product { id title vendor productType } }  fragment StorefrontCartLineFragment on BaseCartLine { __typename id quantity ...StorefrontCartLineItemFragment merchandise { __typename ... on ProductVariant { __typename id title quantityAvailable ...StorefrontAnalyticsRemoveFromCartFragment } } }  fragment StorefrontFennetiaCVTagFragment on Cart { id lines(first: 100) { nodes { id quantity merchandise { __typename ... on ProductVariant { id price { __typename ...StorefrontMoney } product { id } selectedOptions { name value } } } } } }  fragment StorefrontCartFragment on Cart { __typename id lines(first: 100) { nodes { __typename ...StorefrontCartLineFragment } } cost { totalTaxAmount { __typename ...StorefrontMoney } subtotalAmount { __typename ...StorefrontMoney } } totalQuantity attributes { key } note checkoutUrl discountCodes { applicable code } ...StorefrontFennetiaCVTagFragment }  fragment StorefrontErrorMessage on DisplayableError { field message }"

    /**
     * Returned by id(); it is a fixed string and does not change by itself when OPERATION_DOCUMENT
     * is edited.
     */
    const val OPERATION_ID: String =
        "4ce6683d3917f22887d191faa79d09caeea88e174cf6a6b74548532f224c0057"

    /**
     * Same as the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CartDiscountCodesUpdate"
  }
}

/*
 * Describes one mutation that updates a customer's profile from a CustomerUpdateInput, authorised
 * by an access token and scoped by the country and language passed to @inContext. The framework
 * calls name, document and operationId to identify and send it, serializeVariables to write the
 * four variables, and rootField with adapter to parse the response. The document asks for the
 * updated customer's id, first and last name, email and display name, and reports any
 * customerUserErrors through the StorefrontErrorMessage fragment.
 */
package app.storefront3

import app.graphql.GraphQL.DataAdapter as MultiAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.GraphQL.FieldSelection
import app.graphql.GraphQL.Operation as Mutation
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.type.CountryCode
import schema.CustomerUpdateInput as CustomerPartialInput
import app.graphql.type.LanguageCode
import schema.MutationType
import app.graphql.adapters2.CustomerUpdateDataAdapter
import app.graphql.input.InputAdapters
import app.product.query.StorefrontCustomerUpdateSelections
import P4.c_2 as Adapters

class StorefrontCustomerUpdateMutation(
  val input: CustomerPartialInput,
  val customerAccessToken: String,
  val countryCode: CountryCode,
  val languageCode: LanguageCode
) : Mutation {
  override fun name(): String = "StorefrontCustomerUpdate"

  /**
   * Roots response parsing at a field named data, typed by the schema's mutation type, with its
   * nested selection tree from StorefrontCustomerUpdateSelections.
   */
  override fun rootField(): FieldSelection {
    val field: FieldSelection = FieldSelection("data", MutationType.type, null, emptyList(), emptyList(),
      StorefrontCustomerUpdateSelections.root)
    return field
  }

  override fun adapter(): MultiAdapter = Adapters.wrap(CustomerUpdateDataAdapter)

  override fun document(): String = "mutation StorefrontCustomerUpdate(\$input: CustomerUpdateInput!, \$customerAccessToken: String!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { customerUpdate(customer: \$input, customerAccessToken: \$customerAccessToken) { customer { id firstName lastName email displayName } customerUserErrors { __typename ...StorefrontErrorMessage } } }  fragment StorefrontErrorMessage on DisplayableError { field message }"

  override fun operationId(): String = "571a5b6dae1f014338383cb0179d7348f41419c7113456b91009bd6f64c41a97"

  /**
   * Variables go out as input, customerAccessToken, countryCode, languageCode; the enums are
   * written as their rawValue strings.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("input")
    // The CustomerUpdateInput value is written through the wrapped customerPartialInputAdapter
    // rather than by a direct call on the writer.
    Adapters.wrap(InputAdapters.customerPartialInputAdapter).write(writer, customScalarAdapters, input)
    writer.name("customerAccessToken")
    Adapters.stringAdapter.write(writer, customScalarAdapters, customerAccessToken)
    writer.name("countryCode")
    writer.writeString(countryCode.rawValue)
    writer.name("languageCode")
    writer.writeString(languageCode.rawValue)
  }

  override fun toString(): String = "StorefrontCustomerUpdateMutation(input=$input, customerAccessToken=$customerAccessToken, countryCode=$countryCode, languageCode=$languageCode)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StorefrontCustomerUpdateMutation) return false
    if (input != other.input) return false
    if (customerAccessToken != other.customerAccessToken) return false
    if (countryCode != other.countryCode) return false
    if (languageCode != other.languageCode) return false
    return true
  }

  /**
   * The hash starts from input.hashCode(), so this mutation's equality and hashing stay consistent
   * only as far as the input type's own equals and hashCode do.
   */
  override fun hashCode(): Int {
    var h: Int = input.hashCode()
    h = 31 * h + customerAccessToken.hashCode()
    h = 31 * h + countryCode.hashCode()
    h = 31 * h + languageCode.hashCode()
    return h
  }
}

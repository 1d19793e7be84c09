/*
 * Describes one mutation that sets a customer's default address, carrying the address id, access
 * token, and the country and language fed to the @inContext directive. The operation framework
 * calls name, document and operationId to identify and send it, serializeVariables to write the
 * four variables into the request JSON, and rootField with adapter to read the response. The
 * document asks for the updated customer, its default address id, its first 20 addresses formatted
 * with the name, and any customerUserErrors through the StorefrontErrorMessage fragment.
 */
package app.storefront3

import app.graphql.GraphQL.DataAdapter as MultiAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.GraphQL.FieldSelection
import app.graphql.GraphQL.Operation as Mutation
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import schema.MutationType
import app.graphql.adapters2.CustomerDefaultAddressUpdateDataAdapter
import app.product.query.CustomerDefaultAddressUpdateSelections
import P4.c_2 as Adapters

class CustomerDefaultAddressUpdateMutation(
  val countryCode: CountryCode,
  val languageCode: LanguageCode,
  val addressId: String,
  val customerAccessToken: String
) : Mutation {
  override fun name(): String = "CustomerDefaultAddressUpdate"

  /**
   * Roots response parsing at a field named data, typed by the schema's mutation type, with the
   * nested selection tree taken from CustomerDefaultAddressUpdateSelections.
   */
  override fun rootField(): FieldSelection {
    val field: FieldSelection = FieldSelection("data", MutationType.type, null, emptyList(), emptyList(),
      CustomerDefaultAddressUpdateSelections.root)
    return field
  }

  override fun adapter(): MultiAdapter = Adapters.wrap(CustomerDefaultAddressUpdateDataAdapter)

  override fun document(): String = "mutation CustomerDefaultAddressUpdate(\$addressId: ID!, \$customerAccessToken: String!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { customerDefaultAddressUpdate(addressId: \$addressId, customerAccessToken: \$customerAccessToken) { customer { id defaultAddress { id } addresses(first: 20) { nodes { id formatted(withName: true) } } } customerUserErrors { __typename ...StorefrontErrorMessage } } }  fragment StorefrontErrorMessage on DisplayableError { field message }"

  override fun operationId(): String = "0670b3fa5a74c1ff39163e09567b42954fe196be26a008714f7e470f58e084f0"

  /**
   * Writes the variables as addressId, customerAccessToken, countryCode, languageCode; both enums
   * go out as their rawValue strings, and the token is routed through the shared string adapter
   * instead of writeString.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("addressId")
    writer.writeString(addressId)
    writer.name("customerAccessToken")
    Adapters.stringAdapter.write(writer, customScalarAdapters, customerAccessToken)
    writer.name("countryCode")
    writer.writeString(countryCode.rawValue)
    writer.name("languageCode")
    writer.writeString(languageCode.rawValue)
  }

  override fun toString(): String = "CustomerDefaultAddressUpdateMutation(addressId=$addressId, customerAccessToken=$customerAccessToken, countryCode=$countryCode, languageCode=$languageCode)"

  /**
   * Equality and hashing cover all four constructor values, so two mutations built with the same
   * arguments act as the same key.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomerDefaultAddressUpdateMutation) return false
    if (addressId != other.addressId) return false
    if (customerAccessToken != other.customerAccessToken) return false
    if (countryCode != other.countryCode) return false
    if (languageCode != other.languageCode) return false
    return true
  }

  override fun hashCode(): Int {
    var h: Int = addressId.hashCode()
    h = 31 * h + customerAccessToken.hashCode()
    h = 31 * h + countryCode.hashCode()
    h = 31 * h + languageCode.hashCode()
    return h
  }
}

/*
 * Deletes one customer address through customerAddressDelete. The address id, the access token and
 * the two context codes are written as variables, and CustomerAddressDeleteDataAdapter reads the
 * reply into CustomerAddressDeleteData. That payload holds the deleted id or the shop's
 * customerUserErrors.
 */
package app.storefront3

import app.graphql.adapters2.CustomerAddressDeleteDataAdapter
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.selections.CustomerAddressSelections
import app.selections.CustomerSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** Deletes one of the customer's addresses (the address list's dialog, which then refetches the list): customerAddressDelete. */
data class CustomerAddressMutation(
    val countryCode: CountryCode,
    val languageCode: LanguageCode,
    val addressId: String,
    val customerAccessToken: String,
) : Mutation<CustomerAddressDeleteData> {
    override fun adapter(): Adapter<CustomerAddressDeleteData> = CustomerAddressDeleteDataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The JSON keys must match the $ names declared in OPERATION_DOCUMENT. The document passes
        // $addressId to the field's id argument, so renaming only one side breaks the request.
        writer.name("addressId").value(addressId)
        writer.name("customerAccessToken").value(customerAccessToken)
        writer.name("countryCode").value(countryCode.rawValue)
        writer.name("languageCode").value(languageCode.rawValue)
    }

    override fun id(): String = OPERATION_NAME

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * This compiled selection must mirror the document's selection of deletedCustomerAddressId and
     * customerUserErrors, since Apollo reads the response into its cache through it.
     */
    override fun rootField(): CompiledField = CustomerSelections.mutation(CustomerAddressSelections.deleteRoot)

    companion object {
        const val OPERATION_NAME: String = "CustomerAddressDelete"
        const val OPERATION_DOCUMENT: String =
            "mutation CustomerAddressDelete(\$addressId: ID!, \$customerAccessToken: String!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { customerAddressDelete(id: \$addressId, customerAccessToken: \$customerAccessToken) { deletedCustomerAddressId customerUserErrors { __typename ...StorefrontErrorMessage } } }  fragment StorefrontErrorMessage on DisplayableError { field message }"
    }
}

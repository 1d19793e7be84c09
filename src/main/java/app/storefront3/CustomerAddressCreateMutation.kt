/*
 * Sends the Storefront customerAddressCreate mutation. The four constructor values become the
 * operation's variables, and CustomerAddressCreateAdapter parses the reply into
 * CustomerAddressCreateData. The compiled root field gives Apollo the response's selection tree.
 * The country and language codes are used only by the @inContext directive, while the address and
 * the token are the arguments of customerAddressCreate itself.
 */
package app.storefront3

import app.graphql.adapters2.CustomerAddressCreateAdapter
import app.graphql.input.InputAdapters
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
import schema.MailingAddressInput

/** Adds an address to the customer's (the address form's save): customerAddressCreate. */
data class CustomerAddressCreateMutation(
    val address: MailingAddressInput,
    val customerAccessToken: String,
    val countryCode: CountryCode,
    val languageCode: LanguageCode,
) : Mutation<CustomerAddressCreateData> {
    override fun adapter(): Adapter<CustomerAddressCreateData> = CustomerAddressCreateAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("address")
        // The address is a structured input object, so unlike the three scalar variables it is
        // serialized through InputAdapters.mailingAddressInputAdapter instead of being written as
        // one string value.
        P4.c_2.c(InputAdapters.mailingAddressInputAdapter).b(writer, customScalarAdapters, address)
        writer.name("customerAccessToken").value(customerAccessToken)
        // Each enum is written as its rawValue, the GraphQL name, because the document declares
        // the variables as CountryCode! and LanguageCode!.
        writer.name("countryCode").value(countryCode.rawValue)
        writer.name("languageCode").value(languageCode.rawValue)
    }

    /**
     * id() and name() return the same constant, so the operation's id is its name.
     */
    override fun id(): String = OPERATION_NAME

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CustomerSelections.mutation(CustomerAddressSelections.createRoot)

    companion object {
        const val OPERATION_NAME: String = "CustomerAddressCreate"
        const val OPERATION_DOCUMENT: String =
            "mutation CustomerAddressCreate(\$address: MailingAddressInput!, \$customerAccessToken: String!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { customerAddressCreate(address: \$address, customerAccessToken: \$customerAccessToken) { customerAddress { id formatted(withName: true) } customerUserErrors { __typename ...StorefrontErrorMessage } } }  fragment StorefrontErrorMessage on DisplayableError { field message }"
    }
}

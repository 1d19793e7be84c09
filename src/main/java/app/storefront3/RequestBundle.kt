/*
 * Sends the sign-up mutation: one request that creates a customer and then creates an access
 * token, both under the given country and language. serializeVariables fills the four variables of
 * OPERATION_DOCUMENT. rootField takes its compiled tree from
 * CustomerSelections.customerCreateRoot. CustomerMutationsAdapter reads both payloads into one
 * CustomerResponse.
 */
package app.storefront3

import app.graphql.adapters2.CustomerMutationsAdapter
import app.graphql.input.InputAdapters
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.selections.CustomerSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import schema.CustomerLoginInput
import schema.CustomerRegisterInput

/**
 * Signs a customer up: customerCreate and then, in the same request (mutation fields run in order),
 * customerAccessTokenCreate for the new customer's e-mail and password.
 */
data class RequestBundle(
    val input: CustomerRegisterInput,
    val loginInput: CustomerLoginInput,
    val countryCode: CountryCode,
    val languageCode: LanguageCode,
) : Mutation<CustomerResponse> {
    override fun adapter(): Adapter<CustomerResponse> = CustomerMutationsAdapter.obj()

    /**
     * All four variables are non-null in the document, so each is always written. The two inputs
     * go through their input-object adapters, and the enums go out as rawValue.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        InputAdapters.customerRegisterInputAdapter.obj().toJson(writer, customScalarAdapters, input)
        writer.name("loginInput")
        InputAdapters.customerLoginInputAdapter.obj().toJson(writer, customScalarAdapters, loginInput)
        writer.name("countryCode").value(countryCode.rawValue)
        writer.name("languageCode").value(languageCode.rawValue)
    }

    /**
     * id and name are the same plain string, not a hash of the document.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CustomerSelections.mutation(CustomerSelections.customerCreateRoot)

    companion object {
        const val OPERATION_NAME: String = "CustomerCreate"
        const val OPERATION_ID: String = "CustomerCreate"
        // Each root field returns its own customerUserErrors. The token field is in the document
        // whether or not the create step succeeds, so both lists are needed to tell which step
        // failed.
        const val OPERATION_DOCUMENT: String =
            "mutation CustomerCreate(\$input: CustomerCreateInput!, \$loginInput: CustomerAccessTokenCreateInput!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { customerCreate(input: \$input) { customer { id displayName email } customerUserErrors { __typename field message } } customerAccessTokenCreate(input: \$loginInput) { customerAccessToken { __typename accessToken expiresAt } customerUserErrors { __typename field message } } }"
    }
}

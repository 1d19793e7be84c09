/*
 * Defines the login mutation that exchanges the customer's login input for an access token. Its
 * single variable is the input object written by the shared input adapter, and
 * CustomerAccessTokenCreateMutationAdapter reads the answer into
 * CustomerAccessTokenCreateMutation.
 */
package app.storefront3

import app.graphql.adapters2.CustomerAccessTokenCreateMutationAdapter
import app.graphql.input.InputAdapters
import app.selections.CustomerSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import schema.CustomerLoginInput

/** Logs a customer in: the Storefront API's customerAccessTokenCreate, a token for a right e-mail and password. */
data class CustomerAccessTokenCreateRequest(val input: CustomerLoginInput) : Mutation<CustomerAccessTokenCreateMutation> {
    override fun adapter(): Adapter<CustomerAccessTokenCreateMutation> = CustomerAccessTokenCreateMutationAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The whole input is written under `input`, matching `$input` in the document.
        writer.name("input")
        InputAdapters.customerLoginInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The compiled root comes from CustomerSelections and must match `customerAccessToken` and
     * `customerUserErrors` in the document.
     */
    override fun rootField(): CompiledField = CustomerSelections.mutation(CustomerSelections.accessTokenCreateRoot)

    companion object {
        const val OPERATION_NAME: String = "CustomerAccessTokenCreate"
        // This operation id is the operation name, not a hash of the document as the cart
        // operations use.
        const val OPERATION_ID: String = "CustomerAccessTokenCreate"
        const val OPERATION_DOCUMENT: String =
            "mutation CustomerAccessTokenCreate(\$input: CustomerAccessTokenCreateInput!) { customerAccessTokenCreate(input: \$input) { customerAccessToken { __typename accessToken expiresAt } customerUserErrors { __typename field message } } }"
    }
}

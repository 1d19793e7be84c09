/*
 * Sends one mutation whose only variable is the input object. The field has no sub-selection, so
 * the whole answer is the Boolean that LoginShopifyCustomerData holds.
 */
package app.model

import app.graphql.adapter.LoginShopifyCustomerAdapter
import app.graphql.schema.LoginShopifyCustomerInput
import app.selections.PlatformCustomerSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** Tells the platform which customer uses the app: loginShopifyCustomer with the customer's Storefront token and id. */
data class LoginShopifyCustomerMutation(val input: LoginShopifyCustomerInput) : Mutation<LoginShopifyCustomerData> {
    override fun adapter(): Adapter<LoginShopifyCustomerData> = LoginShopifyCustomerAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The input is written as a nested object whose two keys must match
        // LoginShopifyCustomerInput's field names. beginObject and endObject must stay paired, or
        // the variables JSON is left open.
        writer.name("input").beginObject()
        writer.name("customerAccessToken").value(input.customerAccessToken)
        writer.name("customerShopifyAPIID").value(input.customerShopifyAPIID)
        writer.endObject()
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = PlatformCustomerSelections.root("loginShopifyCustomer")

    /**
     * The operation id is the plain name. The document selects loginShopifyCustomer with no
     * sub-fields, matching the root field name that rootField is built from.
     */
    companion object {
        const val OPERATION_NAME: String = "LoginShopifyCustomer"
        const val OPERATION_ID: String = "LoginShopifyCustomer"
        const val OPERATION_DOCUMENT: String =
            "mutation LoginShopifyCustomer(\$input: LoginShopifyCustomerInput!) { loginShopifyCustomer(input: \$input) }"
    }
}

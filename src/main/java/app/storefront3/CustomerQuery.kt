/*
 * Queries the customer behind a Storefront access token, asking only for id, displayName and
 * email. CustomerAdapter2 reads the reply into CustomerWrapperData, and the root is built on
 * QueryType from CustomerSelections.customerRoot.
 */
package app.storefront3

import app.graphql.adapters2.CustomerAdapter2
import app.selections.CustomerSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import schema.QueryType

/** The customer of a Storefront access token: customer(customerAccessToken:) { id displayName email }. */
data class CustomerQuery(val customerAccessToken: String) : Query<CustomerWrapperData> {
    override fun adapter(): Adapter<CustomerWrapperData> = CustomerAdapter2.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The token is the only variable. Unlike the address operations, this query sends no
        // country or language context.
        writer.name("customerAccessToken").value(customerAccessToken)
    }

    /**
     * OPERATION_ID and OPERATION_NAME are separate constants that hold the same text, so id() and
     * name() agree.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(CustomerSelections.customerRoot).build()

    companion object {
        const val OPERATION_NAME: String = "Customer"
        const val OPERATION_ID: String = "Customer"
        const val OPERATION_DOCUMENT: String =
            "query Customer(\$customerAccessToken: String!) { customer(customerAccessToken: \$customerAccessToken) { id displayName email } }"
    }
}

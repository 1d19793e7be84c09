/*
 * Runs customerRecover with a single e-mail variable. CustomerRecoverDataAdapter turns the reply
 * into CustomerRecoverData, and the root field wraps CustomerSelections.customerRecoverRoot in a
 * mutation root.
 */
package app.storefront3

import app.graphql.adapters2.CustomerRecoverDataAdapter
import app.selections.CustomerSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** Asks the shop to e-mail a password reset link: the Storefront API's customerRecover. */
data class CustomerRecoverMutation(val email: String) : Mutation<CustomerRecoverData> {
    override fun adapter(): Adapter<CustomerRecoverData> = CustomerRecoverDataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("email").value(email)
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The root comes from CustomerSelections.mutation over customerRecoverRoot, and that selection
     * must mirror the document's customerUserErrors selection.
     */
    override fun rootField(): CompiledField = CustomerSelections.mutation(CustomerSelections.customerRecoverRoot)

    companion object {
        const val OPERATION_NAME: String = "CustomerRecover"
        const val OPERATION_ID: String = "CustomerRecover"
        // The selection asks only for customerUserErrors, each with __typename, field and message,
        // so the reply carries no result other than that list.
        const val OPERATION_DOCUMENT: String =
            "mutation CustomerRecover(\$email: String!) { customerRecover(email: \$email) { customerUserErrors { __typename field message } } }"
    }
}

/*
 * Builds the sign-up mutation for a new platform customer. serializeVariables turns the
 * SignInParams into the input object, and document holds the mutation text. adapter and rootField
 * tell the client how to read and cache the answer under signUpShopifyCustomer.
 */
package app.model

import app.graphql.adapter.SignUpShopifyCustomerAdapter
import app.graphql.schema.ExtraParams
import app.graphql.schema.SignInParams
import app.selections.PlatformCustomerSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** Registers a new customer with the platform: signUpShopifyCustomer, with the profile fields that are present. */
data class MutationOperation(val input: SignInParams) : Mutation<SignUpShopifyCustomer> {
    override fun adapter(): Adapter<SignUpShopifyCustomer> = SignUpShopifyCustomerAdapter.obj()

    /**
     * Writes { input: { … } } with the access token and the customer's API id, then each of the
     * four optional fields that is Present.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input").beginObject()
        writer.name("customerAccessToken").value(input.customerAccessToken)
        writer.name("customerShopifyAPIID").value(input.customerShopifyAPIID)
        for ((name, value) in listOf("gender" to input.gender, "birthdate" to input.birthdate,
            "preferredStoreNumber" to input.preferredStoreNumber, "promoCode" to input.promoCode)) {
            // An Absent field is left out of the object entirely, so the server gets no value for
            // it, while a Present(null) still writes an explicit null below.
            if (value !is Optional.Present) continue
            // The gender is the enum's raw value, the birthdate an ISO instant (DateTime), the others strings.
            val raw = value.value
            writer.name(name)
            // A non-null value is written as a string: an ExtraParams through its rawValue,
            // anything else through toString.
            if (raw == null) writer.nullValue() else writer.value((raw as? ExtraParams)?.rawValue ?: raw.toString())
        }
        writer.endObject()
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = PlatformCustomerSelections.root("signUpShopifyCustomer")

    companion object {
        const val OPERATION_NAME: String = "SignUpShopifyCustomer"
        // The id is the same string as the name.
        const val OPERATION_ID: String = "SignUpShopifyCustomer"
        const val OPERATION_DOCUMENT: String =
            "mutation SignUpShopifyCustomer(\$input: SignUpShopifyCustomerInput!) { signUpShopifyCustomer(input: \$input) }"
    }
}

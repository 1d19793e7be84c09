/*
 * Saves the profile's gender, birthdate and kana names through updateShopifyCustomerProfile.
 * serializeVariables writes the input object by hand, field by field. UpdateProfileAdapter reads
 * the answer into RequestEvent, and rootField() passes CustomerProfileSelections.updateRoot to
 * CustomerSelections.mutation.
 */
package app.model

import app.graphql.adapter.UpdateProfileAdapter
import app.graphql.schema.CustomerAttributesInput
import app.selections.CustomerSelections
import app.selections.CustomerProfileSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** The profile form's save of gender, birthday and kana names on the platform: updateShopifyCustomerProfile. */
data class UpdateCustomerAttributesMutation(val input: CustomerAttributesInput) : Mutation<RequestEvent> {
    override fun adapter(): Adapter<RequestEvent> = UpdateProfileAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        fun field(name: String, value: Optional<Any?>) {
            // Present with a value writes the value's toString, Present with null writes an
            // explicit null, and Absent writes nothing. Only the fields the input sets are sent.
            if (value is Optional.Present) writer.name(name).apply { value.value?.let { value(it.toString()) } ?: nullValue() }
        }
        writer.name("input").beginObject()
        // gender is replaced by its rawValue before writing. Absent stays Absent, and
        // Present(null) becomes an explicit null.
        field("gender", input.gender.let { if (it is Optional.Present) Optional.present(it.value?.rawValue) else it })
        // birthdate goes through toString like the other fields, so its string form is what the
        // server receives.
        field("birthdate", input.birthdate)
        field("firstNameKana", input.firstNameKana)
        field("lastNameKana", input.lastNameKana)
        writer.endObject()
    }

    /**
     * id() returns the operation name, the same string as name().
     */
    override fun id(): String = OPERATION_NAME

    override fun name(): String = OPERATION_NAME

    override fun document(): String =
        "mutation UpdateShopifyCustomerProfile(\$input: UpdateShopifyCustomerProfileInput!) { updateShopifyCustomerProfile(input: \$input) { customer { id legacyResourceID profile { id gender birthdate } } } }"

    override fun rootField(): CompiledField = CustomerSelections.mutation(CustomerProfileSelections.updateRoot)

    companion object {
        const val OPERATION_NAME: String = "UpdateShopifyCustomerProfile"
    }
}

/*
 * Converts the customer update mutation's data. CustomerUpdateDataAdapter reads the single root
 * field `customerUpdate` and hands its object to CustomerUpdatePayloadAdapter. That adapter reads
 * the updated customer through CustomerAdapter3 and the user error list through a list adapter it
 * keeps. Both fromJson methods loop on selectName until -1. The payload and its customer may each
 * be null, but the error list is required.
 */
package app.graphql.adapters2

import app.storefront3.CustomerProfile
import app.storefront3.CustomerUpdateData
import app.storefront3.CustomerUpdatePayload
import app.storefront3.CustomerUserError
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** customerUpdate { customer { …CustomerAdapter3 } customerUserErrors }. */
object CustomerUpdatePayloadAdapter : Adapter<CustomerUpdatePayload> {
    private val names = listOf("customer", "customerUserErrors")
    /**
     * Built once and reused, so both directions use the same list-of-objects wrapping of
     * PolymorphicAdapter.CUSTOMER_USER_ERROR.
     */
    private val errors = PolymorphicAdapter.CUSTOMER_USER_ERROR.obj().list()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerUpdatePayload {
        var customer: CustomerProfile? = null
        var userErrors: List<CustomerUserError>? = null
        while (true) {
            when (reader.selectName(names)) {
                // The customer object is nullable, so a JSON null customer is kept as null rather
                // than rejected.
                0 -> customer = CustomerAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> userErrors = errors.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"customer": {...}, "customerUserErrors": []} yields a payload with the
        // customer and an empty error list, while dropping customerUserErrors makes missingField
        // throw.
        return CustomerUpdatePayload(customer, userErrors ?: missingField(reader, "customerUserErrors"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerUpdatePayload) {
        writer.name("customer")
        CustomerAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        writer.name("customerUserErrors")
        errors.toJson(writer, customScalarAdapters, value.customerUserErrors)
    }
}

/** The data of StorefrontCustomerUpdateMutation, which names its adapter as Mutation.Data's (GraphQL.DataAdapter). */
object CustomerUpdateDataAdapter : Adapter<Mutation.Data> {
    /**
     * Declared as Mutation.Data but always returns a CustomerUpdateData, which toJson's cast
     * relies on; an absent or null customerUpdate gives CustomerUpdateData(null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Mutation.Data {
        var payload: CustomerUpdatePayload? = null
        while (true) {
            when (reader.selectName(listOf("customerUpdate"))) {
                0 -> payload = CustomerUpdatePayloadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerUpdateData(payload)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Mutation.Data) {
        writer.name("customerUpdate")
        // The cast requires a CustomerUpdateData; any other Mutation.Data throws
        // ClassCastException after the customerUpdate name has already been written.
        CustomerUpdatePayloadAdapter.obj().nullable().toJson(writer, customScalarAdapters, (value as CustomerUpdateData).customerUpdate)
    }
}

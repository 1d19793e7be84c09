/*
 * Converts the customer address query and mutation responses between JSON and their models.
 * CustomerAddressDataAdapter and the two mutation data adapters each read one root field and
 * delegate its object to a payload adapter. Those payload adapters read either the customer part,
 * through CustomerAddressesAdapter, or the deleted id, each together with `customerUserErrors`,
 * which both handle through the file-private userErrors adapter. DefaultAddressAdapter and
 * AddressListAdapter read the single-field objects `defaultAddress { id }` and `addresses { nodes
 * }`. Each fromJson loops on selectName until -1. The error list is required in both payloads,
 * while the customer and the deleted id may be null.
 */
package app.graphql.adapters2

import app.storefront3.AddressList
import app.storefront3.CustomerAddress
import app.storefront3.CustomerAddressData
import app.storefront3.CustomerAddressDeleteData
import app.storefront3.CustomerAddressDeletePayload
import app.storefront3.CustomerAddresses
import app.storefront3.CustomerDefaultAddressUpdateData
import app.storefront3.CustomerDefaultAddressUpdatePayload
import app.storefront3.CustomerUserError
import app.storefront3.DefaultAddress
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** defaultAddress { id } */
object DefaultAddressAdapter : Adapter<DefaultAddress> {
    /**
     * Builds a one-element name list on every pass of the loop. Only index 0 is handled, so -1 at
     * the end of the object stops the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultAddress {
        var id: String? = null
        while (true) {
            when (reader.selectName(listOf("id"))) {
                // Reads the id with nextString directly instead of through StringAdapter; if no id
                // arrives at all, missingField below throws.
                0 -> id = reader.nextString()
                else -> break
            }
        }
        return DefaultAddress(id ?: missingField(reader, "id"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultAddress) {
        // Writes the key and the string in one chained call instead of through an adapter.
        writer.name("id").value(value.id)
    }
}

/** addresses(first:) { nodes { id formatted } }, each node through IdFormattedAdapter. */
object AddressListAdapter : Adapter<AddressList> {
    /**
     * nodes is required; an empty JSON array gives an empty list, while an absent key makes
     * missingField throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressList {
        var nodes: List<CustomerAddress>? = null
        while (true) {
            when (reader.selectName(listOf("nodes"))) {
                // Each element of the nodes array is read as an object by IdFormattedAdapter.
                0 -> nodes = IdFormattedAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AddressList(nodes ?: missingField(reader, "nodes"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressList) {
        writer.name("nodes")
        IdFormattedAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
}

/**
 * Shared by the default address update payload and the address delete payload, so both read and
 * write the error list the same way. It wraps PolymorphicAdapter.CUSTOMER_USER_ERROR with obj()
 * and list().
 */
private val userErrors = PolymorphicAdapter.CUSTOMER_USER_ERROR.obj().list()

/** customer(customerAccessToken:) { …addresses } at the root of CustomerAddressQuery. */
object CustomerAddressDataAdapter : Adapter<CustomerAddressData> {
    // customer is nullable: an absent key and a JSON null both give CustomerAddressData(null).
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerAddressData {
        var customer: CustomerAddresses? = null
        while (true) {
            when (reader.selectName(listOf("customer"))) {
                0 -> customer = CustomerAddressesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerAddressData(customer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerAddressData) {
        writer.name("customer")
        CustomerAddressesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
}

/** customerDefaultAddressUpdate { customer { …addresses } customerUserErrors }. */
object CustomerDefaultAddressUpdatePayloadAdapter : Adapter<CustomerDefaultAddressUpdatePayload> {
    /**
     * customer is index 0 and customerUserErrors is index 1.
     */
    private val names = listOf("customer", "customerUserErrors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerDefaultAddressUpdatePayload {
        var customer: CustomerAddresses? = null
        var errors: List<CustomerUserError>? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> customer = CustomerAddressesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> errors = userErrors.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // customer may be null, but a payload without customerUserErrors fails in missingField.
        // For example, {"customer": null, "customerUserErrors": []} gives a payload with no
        // customer and no errors.
        return CustomerDefaultAddressUpdatePayload(customer, errors ?: missingField(reader, "customerUserErrors"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerDefaultAddressUpdatePayload) {
        writer.name("customer")
        CustomerAddressesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        writer.name("customerUserErrors")
        userErrors.toJson(writer, customScalarAdapters, value.customerUserErrors)
    }
}

/** The data of CustomerDefaultAddressUpdateMutation, which names its adapter as Mutation.Data's (GraphQL.DataAdapter). */
object CustomerDefaultAddressUpdateDataAdapter : Adapter<Mutation.Data> {
    /**
     * Declared as Mutation.Data but always returns a CustomerDefaultAddressUpdateData, which
     * toJson's cast relies on.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Mutation.Data {
        var payload: CustomerDefaultAddressUpdatePayload? = null
        while (true) {
            when (reader.selectName(listOf("customerDefaultAddressUpdate"))) {
                0 -> payload = CustomerDefaultAddressUpdatePayloadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerDefaultAddressUpdateData(payload)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Mutation.Data) {
        writer.name("customerDefaultAddressUpdate")
        // The cast requires value to be a CustomerDefaultAddressUpdateData; any other
        // Mutation.Data throws ClassCastException after the name has already been written.
        CustomerDefaultAddressUpdatePayloadAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, (value as CustomerDefaultAddressUpdateData).customerDefaultAddressUpdate)
    }
}

/** customerAddressDelete { deletedCustomerAddressId customerUserErrors } at the root of CustomerAddressMutation. */
object CustomerAddressDeleteDataAdapter : Adapter<CustomerAddressDeleteData> {
    /**
     * Read by the inner payload adapter; the outer fromJson matches only "customerAddressDelete".
     */
    private val names = listOf("deletedCustomerAddressId", "customerUserErrors")

    /**
     * The adapter for the nested delete payload, kept private to this object and reached only
     * through payload.obj().
     */
    private val payload = object : Adapter<CustomerAddressDeletePayload> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerAddressDeletePayload {
            var id: String? = null
            var errors: List<CustomerUserError>? = null
            while (true) {
                when (reader.selectName(names)) {
                    // deletedCustomerAddressId may be a JSON null and stays null, while the error
                    // list below is still required.
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> errors = userErrors.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"deletedCustomerAddressId": null, "customerUserErrors": [...]} builds
            // a payload with no id, while leaving out customerUserErrors throws.
            return CustomerAddressDeletePayload(id, errors ?: missingField(reader, "customerUserErrors"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerAddressDeletePayload) {
            writer.name("deletedCustomerAddressId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.deletedCustomerAddressId)
            writer.name("customerUserErrors")
            userErrors.toJson(writer, customScalarAdapters, value.customerUserErrors)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerAddressDeleteData {
        var deleted: CustomerAddressDeletePayload? = null
        while (true) {
            when (reader.selectName(listOf("customerAddressDelete"))) {
                // nullable() lets the whole customerAddressDelete object be null, which gives
                // CustomerAddressDeleteData(null).
                0 -> deleted = payload.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerAddressDeleteData(deleted)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerAddressDeleteData) {
        writer.name("customerAddressDelete")
        payload.obj().nullable().toJson(writer, customScalarAdapters, value.customerAddressDelete)
    }
}

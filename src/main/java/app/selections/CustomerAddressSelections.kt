/*
 * Builds the Apollo compiled selection trees for the customer address operations and for
 * customerUpdate. Each public root is a one-field list whose arguments are bound to operation
 * variables. Every root passes the shared `token` argument, which reads the $customerAccessToken
 * variable. The private fragments (`userErrors`, `address`, `customerAddresses`) are reused by
 * several roots, so editing one changes every root that embeds it. Object properties are
 * initialized top to bottom, so a fragment must stay above any root that uses it; a root built
 * before its fragment would read null.
 */
package app.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import schema.CustomerAddressTypes
import schema.CustomerPayloadTypes
import schema.CustomerType
import schema.IdType
import schema.StringType

/**
 * The roots of the customer address operations: the customer's addresses, customerAddressCreate,
 * customerAddressDelete and customerDefaultAddressUpdate; and customerUpdate (the profile's names, e-mail and phone).
 */
object CustomerAddressSelections {
    /**
     * Binds an argument to the operation variable `name`, so the value comes from the variables
     * map rather than the document; for example, `variable(CustomerAddressTypes.id, "addressId")`
     * makes `id: $addressId`.
     */
    private fun variable(definition: CompiledArgumentDefinition, name: String) =
        CompiledArgument.Builder(definition).value(CompiledVariable(name)).build()

    /**
     * `arguments` is the fourth parameter, so a call that has no `selections` must name it, as
     * `formatted` does.
     */
    private fun field(name: String, type: CompiledType, selections: List<CompiledSelection> = emptyList(),
                      arguments: List<CompiledArgument> = emptyList()) =
        CompiledField.Builder(name, type).arguments(arguments).selections(selections).build()

    /**
     * One argument instance, shared by all five roots.
     */
    private val token = variable(CustomerPayloadTypes.customerAccessToken, "customerAccessToken")

    /** customerUserErrors { __typename field message } */
    private val userErrors = field("customerUserErrors", CustomerPayloadTypes.userError.notNull().list().notNull(), listOf(
        field("__typename", StringType.type.notNull()),
        field("field", StringType.type.notNull().list()),
        field("message", StringType.type.notNull()),
    ))

    /** id formatted(withName: true) */
    private val address: List<CompiledSelection> = listOf(
        field("id", IdType.type.notNull()),
        field("formatted", StringType.type.notNull().list().notNull(),
            arguments = listOf(CompiledArgument.Builder(CustomerAddressTypes.withName).value(true).build())),
    )

    /** id defaultAddress { id } addresses(first: 20) { nodes { id formatted(withName: true) } } */
    private val customerAddresses: List<CompiledSelection> = listOf(
        field("id", IdType.type.notNull()),
        field("defaultAddress", CustomerAddressTypes.mailingAddress, listOf(field("id", IdType.type.notNull()))),
        field("addresses", CustomerAddressTypes.connection.notNull(),
            listOf(field("nodes", CustomerAddressTypes.mailingAddress.notNull().list().notNull(), address)),
            listOf(CompiledArgument.Builder(CustomerAddressTypes.first).value(20).build())),
    )

    /**
     * A query root whose `customer` type is nullable, so an unknown token yields a null customer
     * rather than an error field here.
     */
    val addressesRoot: List<CompiledSelection> = listOf(field("customer", CustomerType.type, customerAddresses, listOf(token)))

    /**
     * The created address is selected with the same `address` fragment as the list nodes, so it
     * has the same shape as an entry of `addresses`.
     */
    val createRoot: List<CompiledSelection> = listOf(
        field("customerAddressCreate", CustomerAddressTypes.createPayload,
            listOf(field("customerAddress", CustomerAddressTypes.mailingAddress, address), userErrors),
            listOf(variable(CustomerAddressTypes.address, "address"), token)),
    )

    /**
     * Binds the `id` argument definition to $addressId; `deletedCustomerAddressId` is a nullable
     * String.
     */
    val deleteRoot: List<CompiledSelection> = listOf(
        field("customerAddressDelete", CustomerAddressTypes.deletePayload,
            listOf(field("deletedCustomerAddressId", StringType.type), userErrors),
            listOf(variable(CustomerAddressTypes.id, "addressId"), token)),
    )

    /** customerUpdate(customer: $input, customerAccessToken:) { customer { id firstName lastName email displayName } customerUserErrors } */
    val customerUpdateRoot: List<CompiledSelection> = listOf(
        field("customerUpdate", CustomerAddressTypes.customerUpdatePayload, listOf(
            field("customer", CustomerType.type, listOf(field("id", IdType.type.notNull()), field("firstName", StringType.type),
                field("lastName", StringType.type), field("email", StringType.type), field("displayName", StringType.type.notNull()))),
            userErrors), listOf(variable(CustomerAddressTypes.customer, "input"), token)),
    )

    /**
     * Reselects `customerAddresses`, so the returned customer has the same shape as
     * `addressesRoot`'s: the new default's id and the first 20 addresses. This root binds the
     * `addressId` definition, not `id` as `deleteRoot` does, although both read $addressId.
     */
    val defaultAddressUpdateRoot: List<CompiledSelection> = listOf(
        field("customerDefaultAddressUpdate", CustomerAddressTypes.defaultAddressUpdatePayload,
            listOf(field("customer", CustomerType.type, customerAddresses), userErrors),
            listOf(variable(CustomerAddressTypes.addressId, "addressId"), token)),
    )
}

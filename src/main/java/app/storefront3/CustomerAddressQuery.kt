/*
 * Fetches the customer that owns an access token, with up to 20 addresses and the id of the
 * default one. The token and the context codes become variables, and CustomerAddressDataAdapter
 * builds CustomerAddressData from the reply. The root field is assembled here on the Query type
 * from CustomerAddressSelections.addressesRoot.
 */
package app.storefront3

import app.graphql.adapters2.CustomerAddressDataAdapter
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.selections.CustomerAddressSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import schema.QueryType

/** The customer's addresses (the address list, also the list that an address created refetches), the default first of them. */
data class CustomerAddressQuery(
    val customerAccessToken: String,
    val countryCode: CountryCode,
    val languageCode: LanguageCode,
) : Query<CustomerAddressData> {
    override fun adapter(): Adapter<CustomerAddressData> = CustomerAddressDataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("customerAccessToken").value(customerAccessToken)
        writer.name("countryCode").value(countryCode.rawValue)
        writer.name("languageCode").value(languageCode.rawValue)
    }

    override fun id(): String = OPERATION_NAME

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Unlike the mutations, this root is built locally as a "data" field of QueryType. Its
     * selections are the addresses selection, which must match the document's customer tree.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(CustomerAddressSelections.addressesRoot).build()

    companion object {
        const val OPERATION_NAME: String = "CustomerAddress"
        // addresses(first: 20) returns at most 20 nodes, and any further address is not fetched.
        // defaultAddress brings only an id, so the default is found by comparing that id with each
        // node's id.
        const val OPERATION_DOCUMENT: String =
            "query CustomerAddress(\$customerAccessToken: String!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { customer(customerAccessToken: \$customerAccessToken) { id defaultAddress { id } addresses(first: 20) { nodes { id formatted(withName: true) } } } }"
    }
}

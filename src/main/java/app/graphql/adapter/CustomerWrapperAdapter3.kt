/*
 * Reads and writes the data object of CustomerQuery, whose only key "customer" is required and is
 * parsed by CustomerAdapter inside obj(). Neither method opens or closes the outer object, so a
 * caller must wrap this adapter, for example with obj().
 */
package app.graphql.adapter

import app.model.CustomerQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CustomerWrapperAdapter3 : Adapter<CustomerQuery.Data> {
    val RESPONSE_NAMES = listOf("customer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Data {
        var customer: CustomerQuery.Customer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customer = CustomerAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without a "customer" key makes missingField throw, so no partial Data is
        // built.
        return CustomerQuery.Data(
            customer = customer ?: missingField(reader, "customer")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Data) {
        writer.name("customer")
        CustomerAdapter.obj().toJson(writer, customScalarAdapters, value.customer)
    }
}

/*
 * Reads and writes the data object of GraphQLMutation, whose single required key
 * "requestDeleteShopifyCustomer" holds a nested object. The imports rename two types.
 * RequestDeleteShopifyCustomer is the CancelRequestDeleteShopifyCustomer model, and
 * DeleteCustomerAdapter is CancelRequestDeleteShopifyCustomerAdapter, which parses and writes that
 * model inside obj(). The outer braces are left to the caller.
 */
package app.graphql.adapter

import app.model.GraphQLMutation
import app.model.CancelRequestDeleteShopifyCustomer as RequestDeleteShopifyCustomer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.graphql.adapter.CancelRequestDeleteShopifyCustomerAdapter as DeleteCustomerAdapter

object RequestDeleteShopifyCustomerAdapter : Adapter<GraphQLMutation.Data> {
    val RESPONSE_NAMES = listOf("requestDeleteShopifyCustomer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphQLMutation.Data {
        var requestDeleteShopifyCustomer: RequestDeleteShopifyCustomer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> requestDeleteShopifyCustomer = DeleteCustomerAdapter.obj().fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }

        // Data cannot be built without this key, so missingField throws and names
        // "requestDeleteShopifyCustomer" as the absent field.
        return GraphQLMutation.Data(
            requestDeleteShopifyCustomer = requestDeleteShopifyCustomer ?: missingField(reader,
                "requestDeleteShopifyCustomer")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphQLMutation.Data) {
        writer.name("requestDeleteShopifyCustomer")
        DeleteCustomerAdapter.obj().toJson(writer, customScalarAdapters, value.requestDeleteShopifyCustomer)
    }
}

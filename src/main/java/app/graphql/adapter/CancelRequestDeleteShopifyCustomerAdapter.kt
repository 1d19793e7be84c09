/*
 * Wraps the customerWithoutStorefrontAPI field of the delete-request payloads. Its object is
 * handed to CustomerDeleteAdapter, and the result builds CancelRequestDeleteShopifyCustomer.
 */
package app.graphql.adapter

import app.model.CancelRequestDeleteShopifyCustomer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The payload of cancelRequestDeleteShopifyCustomer (and of requestDeleteShopifyCustomer): customerWithoutStorefrontAPI, as CustomerDeleteAdapter reads it. */
object CancelRequestDeleteShopifyCustomerAdapter : Adapter<CancelRequestDeleteShopifyCustomer> {
    val RESPONSE_NAMES = listOf("customerWithoutStorefrontAPI")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelRequestDeleteShopifyCustomer {
        var customer: app.model.Preferences? = null
        // With a single listed name, selectName returns 0 for that key and a different value once
        // none remains, so a plain while loop takes the place of the usual when. A repeated key
        // keeps the last customer read.
        while (reader.selectName(RESPONSE_NAMES) == 0) customer = CustomerDeleteAdapter.obj().fromJson(reader, customScalarAdapters)
        // The field is required, so an absent key throws through missingField.
        return CancelRequestDeleteShopifyCustomer(customer ?: missingField(reader, "customerWithoutStorefrontAPI"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelRequestDeleteShopifyCustomer) {
        writer.name("customerWithoutStorefrontAPI")
        // obj() lets CustomerDeleteAdapter open and close the customer object, so only the field
        // name is written here.
        CustomerDeleteAdapter.obj().toJson(writer, customScalarAdapters, value.customerWithoutStorefrontAPI)
    }
}

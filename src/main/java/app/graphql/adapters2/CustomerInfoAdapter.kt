/*
 * Converts a Customer to and from JSON, with an optional nested omniHubCustomerCode object handled
 * by IdValueAdapter (aliased CustomerAdapter) wrapped in obj() and nullable(). The Kotlin property
 * customerId is carried under the JSON key id in both directions, so a missing-field report names
 * id. Three fields are required, while omniHubCustomerCode may be absent or null.
 */
package app.graphql.adapters2

import app.storefront3.Customer
import app.storefront3.IdValue as CustomerRef
import app.graphql.adapters2.IdValueAdapter as CustomerAdapter
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object CustomerInfoAdapter : Adapter<Customer> {
    val fieldNames = listOf("__typename", "id", "displayName", "omniHubCustomerCode")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("id").value(value.customerId)
        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("omniHubCustomerCode")
        // nullable() writes JSON null when there is no code and otherwise writes the nested
        // object.
        CustomerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.omniHubCustomerCode)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer {
        var typename: String? = null
        var customerId: String? = null
        var displayName: String? = null
        var omniHubCustomerCode: CustomerRef? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // customerId is read straight as a string, so a JSON null id throws at the !!.
                1 -> customerId = reader.nextString()!!
                2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null here yields a null code without reaching the nested adapter. The
                // same result follows if the key never appears, since the local starts as null and
                // nothing checks it afterwards.
                3 -> omniHubCustomerCode = CustomerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (typename == null) MissingFieldException.missingField(reader, "__typename")
        if (customerId == null) MissingFieldException.missingField(reader, "id")
        if (displayName == null) MissingFieldException.missingField(reader, "displayName")
        return Customer(typename, customerId, displayName, omniHubCustomerCode)
    }
}

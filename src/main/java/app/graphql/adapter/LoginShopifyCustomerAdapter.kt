/*
 * Converts LoginShopifyCustomerData to and from JSON as a single boolean under
 * loginShopifyCustomer, using the shared boolean adapter in both directions.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.LoginShopifyCustomerData

/**
 * An adapter for [LoginShopifyCustomerData]
 */
object LoginShopifyCustomerAdapter : Adapter<LoginShopifyCustomerData> {
    val RESPONSE_NAMES: List<String> = listOf("loginShopifyCustomer")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginShopifyCustomerData) {
        writer.name("loginShopifyCustomer")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.loginShopifyCustomer)
    }

    /**
     * Reads keys until selectName returns something other than 0, then requires that the boolean
     * has been seen.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginShopifyCustomerData {
        var _loginShopifyCustomer: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _loginShopifyCustomer = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing key leaves the local null, so missingField is reached and throws naming
        // loginShopifyCustomer instead of the field defaulting to false.
        return LoginShopifyCustomerData(
                loginShopifyCustomer = _loginShopifyCustomer ?: missingField(reader, "loginShopifyCustomer"),
        )
    }
}

/*
 * Reads and writes a single required Boolean flag under the key signUpShopifyCustomer. fromJson
 * returns only after selectName gives an index outside RESPONSE_KEYS. If the flag was never read,
 * missingField throws instead of the value defaulting to false. toJson writes just that name and
 * value through BooleanAdapter, with no object braces.
 */
package app.graphql.adapter

import app.model.SignUpShopifyCustomer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SignUpShopifyCustomerAdapter : Adapter<SignUpShopifyCustomer> {
    private val RESPONSE_KEYS: List<String> = listOf("signUpShopifyCustomer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignUpShopifyCustomer {
        var signUpShopifyCustomer: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // The value is read as a JSON boolean, and a repeated key keeps its last value.
                0 -> signUpShopifyCustomer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SignUpShopifyCustomer(
            signUpShopifyCustomer = signUpShopifyCustomer ?: missingField(reader, "signUpShopifyCustomer")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SignUpShopifyCustomer
    ) {
        writer.name("signUpShopifyCustomer")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.signUpShopifyCustomer)
    }
}

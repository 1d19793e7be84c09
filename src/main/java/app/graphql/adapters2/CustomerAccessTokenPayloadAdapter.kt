/*
 * Reads and writes a CustomerAccessTokenPayload, which holds an optional access token plus a
 * required list of user errors. Each field is handed to another adapter wrapped by nullable,
 * nonNull and list. This object only routes names to those adapters and checks that userErrors was
 * present.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import P4.c_2.list
import P4.c_2.nonNull
import P4.c_2.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.Lists
import app.storefront3.AccessToken as CustomerAccessToken
import app.graphql.adapters2.AccessTokenAdapter as CustomerAccessTokenAdapter
import app.storefront3.CustomerAccessTokenPayload
import app.storefront3.UserError as PolymorphicNode
import com.apollographql.apollo.api.missingField

object CustomerAccessTokenPayloadAdapter : Adapter<CustomerAccessTokenPayload> {
    val RESPONSE_NAMES = Lists.of("customerAccessToken", "userErrors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerAccessTokenPayload {
        var customerAccessToken: CustomerAccessToken? = null
        var userErrors: List<PolymorphicNode>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // No check after the loop requires this field, so an absent key leaves
                    // customerAccessToken null in the result.
                    customerAccessToken = nullable(nonNull(CustomerAccessTokenAdapter)).fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    userErrors = list(nonNull(PolymorphicAdapter.USER_ERROR)).fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // Only userErrors is required. An empty list still passes, since the check is for null,
        // not for size.
        if (userErrors == null) {
            throw missingField(reader, "userErrors")
        }
        return CustomerAccessTokenPayload(customerAccessToken, userErrors)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerAccessTokenPayload) {
        // Both names are written on every call, including when the token is null, so the output
        // always has the same two keys.
        writer.name("customerAccessToken")
        nullable(nonNull(CustomerAccessTokenAdapter)).toJson(writer, customScalarAdapters, value.customerAccessToken)
        writer.name("userErrors")
        list(nonNull(PolymorphicAdapter.USER_ERROR)).toJson(writer, customScalarAdapters, value.userErrors)
    }
}

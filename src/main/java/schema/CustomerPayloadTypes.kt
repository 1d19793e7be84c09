/*
 * Names the Storefront customer mutation payload types and their part types, along with the
 * argument names input, customerAccessToken and email.
 */
package schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/** The Storefront API's customer mutation payloads and their parts, and the arguments of the customer fields. */
object CustomerPayloadTypes {
    /**
     * Every type here is built once, on first use of the object, and is then held for the life of
     * the process.
     */
    val accessToken: ObjectType = ObjectType.Builder("CustomerAccessToken").build()
    val userError: ObjectType = ObjectType.Builder("CustomerUserError").build()
    val accessTokenCreatePayload: ObjectType = ObjectType.Builder("CustomerAccessTokenCreatePayload").build()
    val createPayload: ObjectType = ObjectType.Builder("CustomerCreatePayload").build()
    val recoverPayload: ObjectType = ObjectType.Builder("CustomerRecoverPayload").build()

    val input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    /**
     * A separate instance from CustomerArgumentDefinitions.customerAccessToken, although both
     * carry the same argument name.
     */
    val customerAccessToken: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("customerAccessToken").build()
    val email: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("email").build()
}

/*
 * Names the schema types and argument names that customer address selections refer to, spelled as
 * the Storefront schema spells them. Each value is built once, when the object is first used, and
 * is then shared by every selection that reads it.
 */
package schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/** The Storefront API's customer addresses: MailingAddress, its connection, the address and customer-update payloads, their arguments. */
object CustomerAddressTypes {
    /**
     * Each type is built from its name alone, with nothing else set on the builder.
     */
    val mailingAddress: ObjectType = ObjectType.Builder("MailingAddress").build()
    val connection: ObjectType = ObjectType.Builder("MailingAddressConnection").build()
    val createPayload: ObjectType = ObjectType.Builder("CustomerAddressCreatePayload").build()
    val deletePayload: ObjectType = ObjectType.Builder("CustomerAddressDeletePayload").build()
    val defaultAddressUpdatePayload: ObjectType = ObjectType.Builder("CustomerDefaultAddressUpdatePayload").build()
    val customerUpdatePayload: ObjectType = ObjectType.Builder("CustomerUpdatePayload").build()

    /**
     * An argument descriptor holds only the argument's name as the server reads it; the selection
     * that uses it supplies the value.
     */
    val address: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("address").build()
    val id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()
    val addressId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("addressId").build()
    val customer: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("customer").build()
    /**
     * first is the page-size argument that connection fields such as MailingAddressConnection
     * take.
     */
    val first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()
    val withName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("withName").build()
}

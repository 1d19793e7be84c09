/*
 * Gives the Mutation root type and the argument names that cart mutations pass: attributes, cartId
 * and input.
 */
package schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/** The Storefront API's Mutation object type and the arguments of its fields. */
object MutationType {
    val type: ObjectType = ObjectType.Builder("Mutation").build()

    /**
     * A getter that returns type, so both names yield the same instance.
     */
    val typeRef: ObjectType get() = type

    val attributesDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("attributes").build()

    val cartIdDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cartId").build()

    val cartInputDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
}

package schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/** The Storefront API's Cart object type and the arguments of its fields. */
object CartType {
    val type: ObjectType = ObjectType.Builder("Cart").build()

    val linesArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()
}

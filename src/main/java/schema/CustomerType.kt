package schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/** The Storefront API's Customer object type and the arguments of its fields. */
object CustomerType {
    val type: ObjectType = ObjectType.Builder("Customer").build()

    val metafieldKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").build()

    val metafieldNamespace: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("namespace").build()
}

package schema

import com.apollographql.apollo.api.CompiledArgumentDefinition

/** The argument of the Storefront API's Order.lineItems field. */
object LineItemDefinitions {
    val ARGUMENT_DEFINITION: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()
}

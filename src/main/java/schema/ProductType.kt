/*
 * Holds the Product type and the argument names that product selections pass. Many fields here
 * carry the same argument name, so a selection may refer to any of them and still send the same
 * name to the server.
 */
package schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/** The Storefront API's Product object type and the arguments of its fields. */
object ProductType {
    val type: ObjectType = ObjectType.Builder("Product").build()

    /**
     * Returns type itself, not a copy, so it is the same instance.
     */
    val objectRef: ObjectType get() = type

    /**
     * Eight descriptors follow, four named key and four named namespace, and each is its own
     * instance. namespace and facts both carry namespace, while definition and metafieldDefinition
     * both carry key.
     */
    val METAFIELD_KEY_DEFINITION: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").build()

    val METAFIELD_NAMESPACE_DEFINITION: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("namespace").build()

    val metafieldKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").build()

    val metafieldNamespace: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("namespace").build()

    val namespace: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("namespace").build()

    val facts: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("namespace").build()

    val definition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").build()

    val metafieldDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").build()

    /**
     * The six descriptors from here on are all named first and serve as the first argument of the
     * images, media, options and variants fields. Each one is a separate instance.
     */
    val imagesDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val mediaFirst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val optionsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val variantsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val variantsDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val variantsFirst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()
}

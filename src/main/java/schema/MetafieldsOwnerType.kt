package schema

import com.apollographql.apollo.api.CompiledArgumentDefinition

/** The arguments of the metafield field of the Storefront API's HasMetafields types. */
object MetafieldsOwnerType {
    val metafieldKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").build()

    val metafieldNamespace: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("namespace").build()
}

package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's ProductVariantConnection object type. */
object ProductVariantConnectionType {
    val type: ObjectType = ObjectType.Builder("ProductVariantConnection").build()
}

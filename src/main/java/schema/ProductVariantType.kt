package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's ProductVariant object type. */
object ProductVariantType {
    val type: ObjectType = ObjectType.Builder("ProductVariant").build()
}

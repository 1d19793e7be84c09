package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's ProductOption object type. */
object ProductOptionType {
    val type: ObjectType = ObjectType.Builder("ProductOption").build()
}

package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's ProductOptionValue object type. */
object ProductOptionValueType {
    val type: ObjectType = ObjectType.Builder("ProductOptionValue").build()
}

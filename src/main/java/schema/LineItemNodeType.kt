package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's OrderLineItem object type. */
object LineItemNodeType {
    val type: ObjectType = ObjectType.Builder("OrderLineItem").build()
}

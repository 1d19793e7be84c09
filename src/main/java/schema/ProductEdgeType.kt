package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's ProductEdge object type. */
object ProductEdgeType {
    val type: ObjectType = ObjectType.Builder("ProductEdge").build()
}

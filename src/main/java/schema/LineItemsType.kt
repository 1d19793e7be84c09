package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's OrderLineItemConnection object type. */
object LineItemsType {
    val type: ObjectType = ObjectType.Builder("OrderLineItemConnection").build()
}

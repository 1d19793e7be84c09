package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's CartCost object type. */
object CartCostType {
    val type: ObjectType = ObjectType.Builder("CartCost").build()
}

package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's ProductPriceRange object type. */
object PriceRangeType {
    val type: ObjectType = ObjectType.Builder("ProductPriceRange").build()

    val objectRef: ObjectType get() = type
}

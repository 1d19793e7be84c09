package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's CartDiscountCode object type. */
object DiscountCodeType {
    val type: ObjectType = ObjectType.Builder("CartDiscountCode").build()
}

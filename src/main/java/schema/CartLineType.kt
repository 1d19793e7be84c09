package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's CartLine object type. */
object CartLineType {
    val type: ObjectType = ObjectType.Builder("CartLine").build()
}

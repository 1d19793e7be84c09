package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's CartUserError object type. */
object UserErrorConnectionType {
    val type: ObjectType = ObjectType.Builder("CartUserError").build()
}

package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's BaseCartLineConnection object type. */
object CartLineConnectionType {
    val type: ObjectType = ObjectType.Builder("BaseCartLineConnection").build()
}

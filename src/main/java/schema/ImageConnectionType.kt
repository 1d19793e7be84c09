package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's ImageConnection object type. */
object ImageConnectionType {
    val type: ObjectType = ObjectType.Builder("ImageConnection").build()
}

package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's MediaConnection object type. */
object MediaConnectionType {
    val type: ObjectType = ObjectType.Builder("MediaConnection").build()
}

package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's VideoSource object type. */
object VideoSourceType {
    val type: ObjectType = ObjectType.Builder("VideoSource").build()
}

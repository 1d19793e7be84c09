package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's Attribute object type. */
object AttributeType {
    val type: ObjectType = ObjectType.Builder("Attribute").build()
}

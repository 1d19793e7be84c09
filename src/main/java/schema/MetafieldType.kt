package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's Metafield object type. */
object MetafieldType {
    val type: ObjectType = ObjectType.Builder("Metafield").build()

    val objectRef: ObjectType get() = type
}

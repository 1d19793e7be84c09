package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's QueryRoot object type. */
object QueryType {
    val type: ObjectType = ObjectType.Builder("QueryRoot").build()
}

package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's CartLinesAddPayload object type. */
object CartLinesAddPayloadType {
    val type: ObjectType = ObjectType.Builder("CartLinesAddPayload").build()
}

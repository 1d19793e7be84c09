package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's CartCreatePayload object type. */
object CartCreatePayloadType {
    val type: ObjectType = ObjectType.Builder("CartCreatePayload").build()
}

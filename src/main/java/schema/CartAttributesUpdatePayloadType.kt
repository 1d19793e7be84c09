package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's CartAttributesUpdatePayload object type. */
object CartAttributesUpdatePayloadType {
    val type: ObjectType = ObjectType.Builder("CartAttributesUpdatePayload").build()
}

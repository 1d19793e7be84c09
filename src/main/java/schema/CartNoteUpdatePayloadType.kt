package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's CartNoteUpdatePayload object type. */
object CartNoteUpdatePayloadType {
    val type: ObjectType = ObjectType.Builder("CartNoteUpdatePayload").build()
}

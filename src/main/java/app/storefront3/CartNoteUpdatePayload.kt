package app.storefront3

import com.apollographql.apollo.api.Mutation

/** The data of CartNoteUpdateMutation, as CartNoteUpdatePayloadAdapter reads and writes it: the payload, null when the update failed. */
data class CartNoteUpdatePayload(
    val cartNoteUpdate: CartNoteUpdateMutation.Payload?,
) : Mutation.Data

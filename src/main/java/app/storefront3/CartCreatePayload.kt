package app.storefront3

import com.apollographql.apollo.api.Mutation

/** The data of CartCreateMutation: its `cartCreate` payload. */
data class CartCreatePayload(
    val payload: CartPayload?,
) : Mutation.Data

package app.storefront3

import com.apollographql.apollo.api.Mutation

/** The data of CartLineAddMutation: its `cartLinesAdd` payload. */
data class CartLinesAddData(
    val cartLinesAdd: CartPayload?,
) : Mutation.Data

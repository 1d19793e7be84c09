package app.storefront3

import com.apollographql.apollo.api.Mutation

// The cart mutations run as P4.D_2 operations, whose data is typed Mutation.Data: their payloads by root field name,
// null for another mutation's data.

/** CartCreateMutation's `cartCreate` payload. */
val Mutation.Data.cartCreate: CartPayload? get() = (this as? CartCreatePayload)?.payload

/** CartLineAddMutation's `cartLinesAdd` payload. */
val Mutation.Data.cartLinesAdd: CartPayload? get() = (this as? CartLinesAddData)?.cartLinesAdd

package schema

import com.apollographql.apollo.api.Optional

/** The Storefront API's CartInput input: an optional field is sent only when it is Optional.Present. */
data class CartInput(
    val attributes: Optional<Any?> = Optional.Absent,
    val lines: Optional<Any?> = Optional.Absent,
    val discountCodes: Optional<Any?> = Optional.Absent,
    val giftCardCodes: Optional<Any?> = Optional.Absent,
    val note: Optional<Any?> = Optional.Absent,
    val buyerIdentity: Optional<Any?> = Optional.Absent,
    val metafields: Optional<Any?> = Optional.Absent,
)

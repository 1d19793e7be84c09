package app.storefront3

import app.storefront3.IdValue as CustomerRef

/**
 * omniHubCustomerCode is nullable; callers must handle a customer without it.
 */
data class Customer(
    val __typename: String,
    val id: String,
    val displayName: String,
    val omniHubCustomerCode: CustomerRef?,
) {
    /** The names CustomerInfoAdapter reads __typename and id under. */
    val typeName: String get() = __typename
    val customerId: String get() = id
}

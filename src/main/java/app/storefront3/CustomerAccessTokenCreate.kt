/*
 * Returns an optional access token alongside any customer user errors.
 */
package app.storefront3

import app.storefront3.AccessToken as CustomerAccessToken

data class CustomerAccessTokenCreate(
    val customerAccessToken: CustomerAccessToken?,
    val customerUserErrors: List<CustomerUserError>,
)

package app.storefront3

/**
 * The token is nullable; customerUserErrors holds any errors returned alongside it.
 */
data class CustomerAccessTokenCreate(
    val customerAccessToken: CustomerAccessToken?,
    val customerUserErrors: ArrayList<UserError>,
)

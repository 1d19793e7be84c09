package schema

/** The Storefront API's CustomerAccessTokenCreateInput input. */
data class CustomerLoginInput(
    val email: String,
    val password: String,
)

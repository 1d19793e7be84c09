/*
 * Holds a user error's message and optional field path, seen through both UserError and
 * fragment.UserError.
 */
package app.storefront3

data class DisplayableUserError(
    val __typename: String,
    val field: List<String>?,
    override val message: String,
) : UserError, fragment.UserError {
    // Printed under the generated model name.
    override fun toString(): String =
        "DisplayableErrorUserError(__typename=${__typename}, field=$field, message=$message)"
}

/*
 * Holds a user error's message and optional field path; it prints exactly as DisplayableUserError
 * does for equal values, though equals still tells the classes apart.
 */
package app.storefront3

import app.storefront3.UserError as UserErrorA

data class UserErrorWithFieldA(
    val __typename: String,
    val field: List<String>?,
    override val message: String,
) : UserErrorA, fragment.UserError {
    // Printed under the generated model name.
    override fun toString(): String =
        "DisplayableErrorUserError(__typename=${__typename}, field=$field, message=$message)"
}

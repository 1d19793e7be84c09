/*
 * Holds a user error's message and optional field path; its printed text matches
 * UserErrorWithFieldA's for equal values, though the two are never equal.
 */
package app.storefront3

import app.storefront3.UserError as UserErrorB

data class UserErrorWithFieldB(
    val __typename: String,
    val field: List<String>?,
    override val message: String,
) : UserErrorB, fragment.UserError {
    // Printed under the generated model name.
    override fun toString(): String =
        "DisplayableErrorUserError(__typename=${__typename}, field=$field, message=$message)"
}

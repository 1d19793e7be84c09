package app.ui5

import app.errors.AuthError
import app.graphql.fragment.CustomerInfo

/** Turns a mutation's user errors into the error a screen shows. */
object ErrorMapper {
    /** The first user error that shows a message, as an AuthError; null when there is none. */
    fun fromErrors(errors: List<CustomerInfo?>?): Exception? =
        errors?.firstNotNullOfOrNull { it }?.let { AuthError("", it.message) }
}

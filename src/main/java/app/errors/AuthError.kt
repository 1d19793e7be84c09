package app.errors

/** A refusal that the app shows as it is: the server's user error, or a step of the flow that came back empty. */
class AuthError(val code: String, override val message: String) : Exception(message)

package app.errors

/** A refusal of the API that carries its int [code]; the screens show the code's text (app.ui5.ErrorMessages.errorMessageFor). */
class ApiError(@JvmField val code: Int, message: String? = null) : Exception(message)

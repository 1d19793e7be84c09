package app.storefront3

/** A collection handed on by its id ([message]), as a notice block names it. */
data class AccountInfo(val message: String)

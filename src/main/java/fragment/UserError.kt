package fragment

/** The StorefrontErrorMessage fragment on DisplayableError: `field message` (message is what every caller reads). */
interface UserError {
    val message: String
}

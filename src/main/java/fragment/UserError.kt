package fragment

import app.graphql.fragment.CustomerInfo

/**
 * The StorefrontErrorMessage fragment on DisplayableError: `field message` (message is what every caller reads).
 * A DisplayableError that shows its message, so `ErrorMapper.fromErrors` takes it as a [CustomerInfo].
 */
interface UserError : CustomerInfo {
    override val message: String
}

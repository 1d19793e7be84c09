package app.storefront3

/** An element of a customer mutation's `customerUserErrors`: a DisplayableError, or another type known only by __typename. */
interface CustomerUserError

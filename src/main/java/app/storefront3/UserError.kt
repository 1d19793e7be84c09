package app.storefront3

/** An element of a mutation's `userErrors`: a DisplayableError, or another type that the app only knows by __typename. */
interface UserError

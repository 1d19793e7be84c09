package app.graphql.fragment

/** A user error that shows a message (the Storefront API's DisplayableError); callers also name it CustomerUserError. */
interface CustomerInfo {
    val message: String
}

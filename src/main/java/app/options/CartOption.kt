package app.options

/** A cart attribute as the cart page's option rows read it (app.cart.CartAddOptionContentLambda): its key. */
interface CartOption {
    val key: String
}

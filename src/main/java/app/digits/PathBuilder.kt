package app.digits

/**
 * Compose's vector PathBuilder, as the cart's info icon (app.cart.CartTextLambda) builds it: the compiled call's two
 * arguments (a node list size and its flags) are the builder's own, which Compose's constructor does not take.
 */
@Suppress("UNUSED_PARAMETER")
fun PathBuilder(capacity: Int, flags: Byte): androidx.compose.ui.graphics.vector.PathBuilder =
    androidx.compose.ui.graphics.vector.PathBuilder()

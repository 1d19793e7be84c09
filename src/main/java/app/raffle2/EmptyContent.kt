package app.raffle2

import androidx.compose.runtime.Composable

/** The empty content of the variant picker header's button (app.cart.CartActionLambda kind 9). */
val EmptyContent: @Composable () -> Unit = {}

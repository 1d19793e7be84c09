package app.product

import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cart.CartActionLambda

/** A bottom sheet's top bar: its close button is the first commit's app.cart.CartActionLambda kind 7 (the navigation icon of app/product/CardLayoutLambda.java kind 0). */
@Composable
fun CardLayoutLambda(modifier: Modifier, hideBottomSheet: () -> Unit) {
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = { CartActionLambda(7, hideBottomSheet)(null) },
    )
}

package app.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A bottom sheet's top bar as MembershipSection.showBottomSheet calls it: the first commit's app/product/CardLayoutLambda.java
 * kind 0 (a TopAppBar over the full width with app.cart.CartActionLambda kind 7, calling [hideBottomSheet], as its close button).
 */
@Composable
fun CardLayoutLambda(modifier: Modifier, hideBottomSheet: () -> Unit) {
    val bar = remember(modifier, hideBottomSheet) { CardLayoutLambda(modifier, hideBottomSheet, 0) }
    bar.invoke(currentComposer, 0)
}

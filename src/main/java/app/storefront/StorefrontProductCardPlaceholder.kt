package app.storefront

import androidx.compose.runtime.Composable
import app.ui6.loadingPlaceholder
import z0.o_2

/** A product card's loading skeleton in the compiled form that ScreenContent kind 10 calls: [app.ui6.loadingPlaceholder]. */
@Suppress("UNCHECKED_CAST")
fun StorefrontProductCardPlaceholder(changed: Int, composer: o_2) {
    val content: @Composable () -> Unit = { loadingPlaceholder() }
    (content as (o_2, Int) -> Unit)(composer, changed)
}

package app.ui.lambda

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * [ScreenContentLambda] (captured, kind) as a lazy list item's content, the form LazyListScope.item takes
 * (app.checkout.ui2.CheckoutLazyListContent's variant and deadline rows, kinds 15 and 16).
 */
fun ScreenContentItem(captured: Any, kind: Int): @Composable LazyItemScope.() -> Unit {
    val content = ScreenContentLambda(captured, kind)
    return { content(this, currentComposer, 0) }
}

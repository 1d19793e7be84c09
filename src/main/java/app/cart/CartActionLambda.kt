/*
 * Draws one of a fixed set of cart top bar actions, chosen by kind, all driven by the same click
 * handler. The three-argument invoke casts the composer and calls the composable invoke in its
 * compiled form, so callers holding only untyped values can still emit composable content. Most
 * kinds wrap action in a remembered DelegatingLambda, a few pass it straight through, and kind 9
 * builds a header column instead of a button.
 */
package app.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.DelegatingLambda as ClickHandlerLambda
import app.raffle2.EmptyContent
import app.strings.CartStrings
import app.ui3.DelegatingLambda
import app.ui6.TopBarIconButton

/**
 * Composable lambdas that call the given click handler. As a (scope, composer, changed) function it is the compiled-form
 * body that rememberComposableLambda takes (app/product/CardLayoutLambda.java hands it to H0.f_2.d as a top bar's
 * actions, a RowScope content): invoking it draws [invoke] in that scope.
 */
class CartActionLambda(val kind: Int, val action: () -> Unit) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // The body lambda captures scope and calls the composable invoke. Casting it to (Composer,
        // Int) -> Unit relies on the Compose compiler's form of a composable lambda, and 0 is
        // passed as its changed flags. A composer argument that is not a Composer fails here with
        // ClassCastException.
        val body: @Composable () -> Unit = { this(scope) }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
    }

    @Composable
    operator fun invoke(scope: Any?) {
        // Kinds 1, 7 and 8, and any value outside 0 to 15, hand action to TopBarIconButton
        // unwrapped; every other kind wraps it first.
        when (kind) {
            // remember keyed on action keeps one wrapper across recompositions and builds a new
            // one only when a different action instance arrives.
            0 -> TopBarIconButton(block = remember(action) { ClickHandlerLambda(3, action) })
            1 -> TopBarIconButton(block = action)
            2 -> TopBarIconButton(block = remember(action) { ClickHandlerLambda(5, action) })
            3 -> TopBarIconButton(block = remember(action) { ClickHandlerLambda(6, action) })
            4 -> TopBarIconButton(block = remember(action) { ClickHandlerLambda(7, action) })
            5 -> TopBarIconButton(block = remember(action) { ClickHandlerLambda(8, action) })
            6 -> TopBarIconButton(block = remember(action) { ClickHandlerLambda(9, action) })
            7 -> TopBarIconButton(block = action)
            8 -> TopBarIconButton(block = action)
            9 -> {
                // List header: button and title, followed by a divider below the column
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The button's click uses its own remembered wrapper, its content is
                    // EmptyContent, and 48.dp of padding surrounds it on every side.
                    IconButton(
                        onClick = remember(action) { ClickHandlerLambda(20, action) },
                        modifier = Modifier.padding(48.dp),
                        content = EmptyContent,
                    )
                    Text(text = CartStrings.ProductVariantSelectPageSelectProductVariants.toString())
                }
                HorizontalDivider()
            }
            10 -> TopBarIconButton(block = remember(action) { ClickHandlerLambda(22, action) })
            11 -> TopBarIconButton(block = remember(action) { ClickHandlerLambda(23, action) })
            12 -> TopBarIconButton(block = remember(action) { ClickHandlerLambda(24, action) })
            13 -> TopBarIconButton(block = remember(action) { ClickHandlerLambda(25, action) })
            14 -> TopBarIconButton(block = remember(action) { ClickHandlerLambda(26, action) })
            15 -> TopBarIconButton(block = remember(action) { DelegatingLambda(14, action) })
            else -> TopBarIconButton(block = action)
        }
    }
}

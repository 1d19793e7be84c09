package app.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/**
 * The cart's other shared composable lambdas that ComposableSingletons (pointLambda3, 7, 8, 9) and
 * ComposableSingletonsExtra (pointLambda13) wrap, as compiled-form lambdas (a Function2 of the composer and $changed).
 * ICON is the note row's title, as app.cart.CartAddOptionContent's form 2 shows ComposableSingletons.pointLambda3: the
 * note title of [CartTextLambda]. DIVIDER is a divider line ([pointLambda] the same as a list item's content). No caller shows what ROW, BADGE and FOOTER hold (the
 * singletons only register them), so they emit nothing.
 */
object PointLambda {
    @JvmField val ICON: @Composable () -> Unit = { CartTextLambda.addNoteTitle() }
    @JvmField val ROW: @Composable () -> Unit = {}
    @JvmField val DIVIDER: @Composable () -> Unit = { HorizontalDivider() }
    /**
     * The divider as a list item's content: CartLazyContent's item between the summary and the points row, which it
     * reads as ComposableSingletons.pointLambda (a composable of the item scope, which a Java field cannot be typed as).
     */
    @JvmField val pointLambda: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }
    @JvmField val BADGE: @Composable () -> Unit = {}
    @JvmField val FOOTER: @Composable () -> Unit = {}
}

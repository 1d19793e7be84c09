package app.product

import androidx.compose.runtime.Composable

/**
 * Bodies of the product code's cached composable lambdas that ComposableCacheFive wraps (contentB … G, I, J). No
 * first-commit code reads those entries, so nothing says what they show: each shows nothing.
 */
object LazyItemCache {
    private val none: @Composable () -> Unit = {}

    @JvmField val cacheFiveBodyB: @Composable () -> Unit = none
    @JvmField val cacheFiveBodyC: @Composable () -> Unit = none
    @JvmField val cacheFiveBodyD: @Composable () -> Unit = none
    @JvmField val cacheFiveBodyE: @Composable () -> Unit = none
    @JvmField val cacheFiveBodyF: @Composable () -> Unit = none
    @JvmField val cacheFiveBodyG: @Composable () -> Unit = none
    @JvmField val cacheFiveBodyI: @Composable () -> Unit = none
    @JvmField val cacheFiveBodyJ: @Composable () -> Unit = none
}

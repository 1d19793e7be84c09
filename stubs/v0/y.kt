// Stands for material3's AppBarKt (androidx.compose.material3.AppBarKt): d = TopAppBar(…), f = CenterAlignedTopAppBar(…), each in compiled form with its defaults mask.
@file:OptIn(ExperimentalMaterial3Api::class)

package v0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * (title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors): a set bit i of the mask means
 * argument i takes the library's default (bit 7, scrollBehavior, is always default). Composable arguments are
 * compiled-form composable lambdas.
 */
object y {
    /**
     * d and f ignore changed. The bar is composed with a $changed of 0 whatever the caller passes,
     * so the caller's change bits never reach TopAppBar or CenterAlignedTopAppBar.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun d(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: WindowInsets?, colors: TopAppBarColors?, composer: Composer, changed: Int, defaults: Int,
    ) = bar(false, title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, defaults)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun f(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: WindowInsets?, colors: TopAppBarColors?, composer: Composer, changed: Int, defaults: Int,
    ) = bar(true, title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, defaults)

    @Suppress("UNCHECKED_CAST")
    private fun bar(
        centered: Boolean, title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: WindowInsets?, colors: TopAppBarColors?, composer: Composer, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        val body: @Composable () -> Unit = {
            val titleContent = title as @Composable () -> Unit
            val mod = if (dflt(1) || modifier == null) Modifier else modifier
            val nav = if (dflt(2) || navigationIcon == null) ({}) else navigationIcon as @Composable () -> Unit
            val act: @Composable RowScope.() -> Unit =
                if (dflt(3) || actions == null) ({}) else composableAs<@Composable RowScope.() -> Unit>(actions)
            val height = if (dflt(4)) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp
            val insets = if (dflt(5) || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets
            if (centered) {
                val barColors = if (dflt(6) || colors == null) TopAppBarDefaults.centerAlignedTopAppBarColors() else colors
                CenterAlignedTopAppBar(titleContent, mod, nav, act, height, insets, barColors)
            } else {
                val barColors = if (dflt(6) || colors == null) TopAppBarDefaults.topAppBarColors() else colors
                TopAppBar(titleContent, mod, nav, act, height, insets, barColors)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [d] (TopAppBar) under the name ScreenLambda uses. */
    @JvmStatic
    fun topAppBar(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: WindowInsets?, colors: TopAppBarColors?, composer: Composer, changed: Int, defaults: Int,
    ) = d(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults)

    /** [f] (CenterAlignedTopAppBar) and [d] (TopAppBar) under the names ComposeScreenLambda uses. */
    @JvmStatic
    fun CenterAlignedTopAppBar(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: WindowInsets?, colors: TopAppBarColors?, composer: Composer, changed: Int, defaults: Int,
    ) = f(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults)

    @JvmStatic
    fun TopAppBar(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: WindowInsets?, colors: TopAppBarColors?, composer: Composer, changed: Int, defaults: Int,
    ) = d(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults)
}

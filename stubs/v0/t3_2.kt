// Stands for material3's ScaffoldKt (androidx.compose.material3.ScaffoldKt): a = Scaffold(…) in compiled form with its defaults mask.
package v0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object t3_2 {
    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     * containerColor, contentColor, contentWindowInsets, content): a set bit i of [defaults] means argument i takes
     * Scaffold's default; the slots are compiled-form composable lambdas, content one over the inner padding.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        fabPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        val none: @Composable () -> Unit = {}
        // fabPosition is picked from Start, Center, End and EndOverlay by the indexes 0 to 3, the
        // same Ints as FabPosition's values. Any other Int throws IndexOutOfBoundsException here.
        val scaffold: @Composable () -> Unit = {
            val container = if (dflt(6)) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            Scaffold(
                modifier = if (dflt(0) || modifier == null) Modifier else modifier,
                topBar = if (dflt(1) || topBar == null) none else composableAs(topBar),
                bottomBar = if (dflt(2) || bottomBar == null) none else composableAs(bottomBar),
                snackbarHost = if (dflt(3) || snackbarHost == null) none else composableAs(snackbarHost),
                floatingActionButton = if (dflt(4) || floatingActionButton == null) none else composableAs(floatingActionButton),
                floatingActionButtonPosition = if (dflt(5)) FabPosition.End else listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)[fabPosition],
                containerColor = container,
                contentColor = if (dflt(7)) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = if (dflt(8) || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
                content = composableAs<@Composable (PaddingValues) -> Unit>(content),
            )
        }
        (scaffold as (Composer, Int) -> Unit)(composer, 0)
    }
}

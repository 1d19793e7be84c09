// Stands for material3's ScaffoldKt (androidx.compose.material3.Scaffold) in compiled form: scaffold(modifier, topBar,
// bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
// contentWindowInsets, content, composer, $changed, defaults mask); a set bit i means argument i takes Scaffold's default.
package widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Scaffolds {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        fun slot(bit: Int, value: Any?): @Composable () -> Unit =
            if (dflt(bit) || value == null) ({}) else value as @Composable () -> Unit
        val body: @Composable () -> Unit = {
            val container = if (dflt(6)) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            Scaffold(
                modifier = if (dflt(0) || modifier == null) Modifier else modifier,
                topBar = slot(1, topBar),
                bottomBar = slot(2, bottomBar),
                snackbarHost = slot(3, snackbarHost),
                floatingActionButton = slot(4, floatingActionButton),
                floatingActionButtonPosition = if (dflt(5)) FabPosition.End else floatingActionButtonPosition.asFabPosition(),
                containerColor = container,
                contentColor = if (dflt(7)) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = if (dflt(8) || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
                // A ComposableLambda is a Function2 to Kotlin's arity check, so it is invoked as its own type.
                content = if (content is ComposableLambda) { padding -> content.invoke(padding, currentComposer, 0); Unit }
                else content as @Composable (PaddingValues) -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** FabPosition's value class from its Int (0 Start, 1 Center, 2 End, 3 EndOverlay). */
    private fun Int.asFabPosition(): FabPosition = when (this) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }
}

package gallery

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.CatalogState
import app.mypage.CompiledItemContent

/**
 * A catalog grid's full-width item (app.mypage.ContentLambda kind 4) over [state]: kind 0 the header (its id; a tap hands
 * the state to [onClick]), 1 and 2 the two action rows (a tap hands the state to [onClick]; [onOpen] gets it too).
 */
class GridItemContent(
    private val state: CatalogState,
    private val onClick: Function1<*, *>,
    private val onOpen: Function1<*, *>,
    private val kind: Int,
) : CompiledItemContent() {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content() {
        val label = when (kind) {
            0 -> state.id
            1 -> "すべて見る"
            else -> "クーポンを見る"
        }
        TextButton(
            onClick = {
                (onClick as (Any?) -> Any?)(state)
                if (kind != 0) (onOpen as (Any?) -> Any?)(state)
            },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        ) { Text(label) }
    }
}

/** The grid's fixed items. */
object GridItems {
    /** The line under the header. */
    @JvmField
    val divider: @Composable LazyGridItemScope.() -> Unit = { HorizontalDivider() }

    /** The room below the grid. */
    @JvmField
    val footer: @Composable LazyGridItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}

package app.grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.Areas
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.addonField
import app.navigation2.OfflineStores
import app.state.UiState

/**
 * The content of a loaded page's list, by [kind]: 9 the areas of the brand [arg] (OfflineStoreAreasQuery), a row per
 * area that opens the brand's stores there; 11 a grid cell per item of the loaded list.
 */
@Suppress("UNCHECKED_CAST")
fun GridLambda(state: UiState, handler: ActionHandler, arg: Any?, kind: Int): (Any?) -> Unit = { scope ->
    when (kind) {
        9 -> {
            val areas = (state.data as? PlatformLevelData<PlatformLevel<PlatformLevel<PlatformLevel<Areas>>>>)
                ?.addonField?.nodes.orEmpty()
            (scope as LazyListScope).items(areas) { area ->
                Text(
                    area.name,
                    Modifier.fillMaxWidth().clickable { handler.navController.navigate(OfflineStores(arg as String, area.id)) }
                        .padding(16.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
                HorizontalDivider()
            }
        }
        11 -> (scope as LazyGridScope).items((state.data as? List<*>).orEmpty()) { Text(it.toString()) }
    }
}

package product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.cache.CacheStorage
import app.mypage.CompiledItemContent
import storefront.ProductEdge

/**
 * A product grid's footer (app.ui.screens.ScreenContentBuilder kind 11) over the grid's state ([cache]) and where its
 * pages stand ([edge]): a progress mark while a next page is to come, nothing after the last page.
 */
class ApplicantAdapter(
    @Suppress("unused") private val cache: CacheStorage,
    private val edge: ProductEdge,
    @Suppress("unused") private val handler: ActionHandler,
) : CompiledItemContent() {
    @Composable
    override fun Content() {
        if (edge.pageInfo.hasNextPage) {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}

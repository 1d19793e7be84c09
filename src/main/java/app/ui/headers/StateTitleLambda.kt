package app.ui.headers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.cache.CacheStorage
import app.data.content.Titled

/**
 * A top bar's title over a page's whole state (app.ui.product.PageStateRenderer kinds 8, 11 and 15: [kind] 2, 4 and 5):
 * the answer's title when it has one; empty while there is none.
 */
@Suppress("UNUSED_PARAMETER")
fun StateTitleLambda(state: CacheStorage, kind: Int): @Composable () -> Unit = {
    Text((state.dataOrNull() as? Titled)?.title.orEmpty())
}

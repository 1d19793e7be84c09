// The app's own R8-merged suspend lambda under an obfuscated name (no library class): the liked snaps list's paging effect, which loads the next page.
package t5

import app.model.LikedSnapsLoader
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
fun r_2(loader: LikedSnapsLoader, state: Any?, handler: Any?, continuation: Any?): suspend CoroutineScope.() -> Unit = { loader.loadMore() }

// The app's own R8-merged suspend lambda under an obfuscated name (no library class): a snap list's paging effect, which loads the next page.
package N5

import app.snap.SnapListLoader
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
fun e_2(loader: SnapListLoader, state: Any?, handler: Any?, continuation: Any?): suspend CoroutineScope.() -> Unit = { loader.loadMore() }

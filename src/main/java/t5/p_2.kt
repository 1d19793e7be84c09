// The app's own R8-merged suspend lambda under an obfuscated name (no library class): the favourite variants list's paging effect, which loads the next page.
package t5

import app.favorites.FavoriteVariantsLoader
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
fun p_2(loader: FavoriteVariantsLoader, state: Any?, handler: Any?, continuation: Any?): suspend CoroutineScope.() -> Unit = { loader() }

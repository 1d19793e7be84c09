// The app's own R8-merged suspend lambda under an obfuscated name (no library class): the favourite products list's paging effect, which loads the next page.
package t5

import app.favorites.FavoriteProductsLoader
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
fun l_2(loader: FavoriteProductsLoader, state: Any?, handler: Any?, continuation: Any?): suspend CoroutineScope.() -> Unit = { loader() }

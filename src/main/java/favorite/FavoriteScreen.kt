package favorite

import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.favorite.FavoritePageScaffold
import app.navigation2.FavoriteRoute

/** The favourites tab as a built-in section: the favourites page (app/favorite), with no back button. */
context(ActionHandler)
@Composable
fun FavoriteScreen() = FavoritePageScaffold(this@ActionHandler, FavoriteRoute(false))

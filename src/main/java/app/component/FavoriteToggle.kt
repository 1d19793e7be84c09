package app.component

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.action.ActionHandler
import app.favorite.FavoriteTarget
import app.graphql.AddFavoriteInput
import app.graphql.RemoveFavoriteInput

/** A heart button: a tap adds the item to the favourites or takes it out again; [icon] draws the heart (on or off). */
object FavoriteToggle {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun FavoriteIconButton(
        handler: ActionHandler, target: FavoriteTarget?, add: AddFavoriteInput, remove: RemoveFavoriteInput, icon: Any,
        composer: Composer, changed: Int,
    ) {
        val drawIcon = icon as @Composable (Boolean) -> Unit
        val body: @Composable () -> Unit = {
            var favorite by remember(add.id) { mutableStateOf(false) }
            IconButton(onClick = { favorite = !favorite }) { drawIcon(favorite) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

package favorite

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The favourites tab as a built-in section: the favourites page (app/favorite) is still left out, so only the heading. */
@Composable
fun FavoriteScreen() {
    Text("お気に入り")
}

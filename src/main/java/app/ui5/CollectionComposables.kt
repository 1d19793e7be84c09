package app.ui5

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.navigation2.LocalFooterHandler
import app.navigation2.ShowErrorEvent
import app.ui6.ThemedSurface
import app.storefront3.Collection2

/** The collection's Japanese title (its `collection_title_ja` metafield), else its Storefront title. */
fun collectionTitle(collection: Collection2): String = collection.metaTitleJP?.value ?: collection.title

/** The collection page's top bar: its title and a back button. */
context(ActionHandler)
@Composable
fun CollectionTopBar(title: String, p: ShowErrorEvent) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The footer tabs (`app.ui6.ThemedSurface`), below the app's root, which hands its handler on ([LocalFooterHandler]). */
@Composable
fun AppBottomBar() {
    LocalFooterHandler.current?.let { with(it) { ThemedSurface() } }
}

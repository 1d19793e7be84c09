package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

/** A back stack entry's owners (lifecycle, view model store, saved state) around its screen, in compiled form. */
object EntryOwners {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun provide(entry: NavBackStackEntry, holder: SaveableStateHolder, screen: Any, composer: Composer, changed: Int) {
        val owners: @Composable () -> Unit = { entry.LocalOwnersProvider(holder, screen as @Composable () -> Unit) }
        (owners as (Composer, Int) -> Unit)(composer, 0)
    }
}

package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/**
 * A back stack entry's screen (kind 4): its destination's content in the navigation host's [scope]. The content is
 * navigation-compose's own (ComposeNavigator.Destination's, internal to the library, so read through its getter).
 */
class NavEntryContent(@Suppress("unused") private val kind: Int, private val entry: NavBackStackEntry,
                      private val scope: AnimatedContentScope) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val destination = entry.destination as ComposeNavigator.Destination
        val content = destination.javaClass.methods.first { it.name.startsWith("getContent") }.invoke(destination)
        (content as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit)(scope, entry, composer, 0)
    }
}

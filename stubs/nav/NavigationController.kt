// Navigation's NavController (androidx.navigation) as DispatchFunction kind 2 (NavController.navigateUp) reaches
// into it: the members it names are private in the library (activity, deepLinkHandled, the back stack's
// destination count, findDestination), so NavigationController wraps the controller and its activity and reads
// them from the public API. Destination / DestinationGraph are NavDestination / NavGraph (parentGraph = parent,
// withDefaultArguments = addInDefaultArgs, matchDeepLink = matchDeepLinkComprehensive); previousBackStackEntry(),
// savedState() and d(value, key) are NavController.previousBackStackEntry, NavBackStackEntry.savedStateHandle and
// SavedStateHandle.set(key, value).
@file:SuppressLint("RestrictedApi")
package nav

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

typealias Destination = NavDestination
typealias DestinationGraph = NavGraph

val NavDestination.parentGraph: NavGraph? get() = parent

fun NavDestination.withDefaultArguments(args: Bundle?): Bundle? = addInDefaultArgs(args)

fun NavGraph.matchDeepLink(request: NavDeepLinkRequest, searchChildren: Boolean, lastVisited: NavDestination): NavDestination.DeepLinkMatch? =
    matchDeepLinkComprehensive(request, searchChildren, false, lastVisited)

fun NavController.previousBackStackEntry(): NavBackStackEntry? = previousBackStackEntry

fun NavBackStackEntry.savedState(): SavedStateHandle = savedStateHandle

fun SavedStateHandle.d(value: Any?, key: String) = set(key, value)

/** One destination of a deep link, with its arguments (NavDeepLinkBuilder.DeepLinkDestination, private there). */
data class DeepLinkDestination(val destinationId: Int, val arguments: Bundle?)

class NavigationController(val controller: NavController, val activity: Activity?) {
    /** The controller's graph. */
    val graphNode: NavGraph get() = controller.graph

    /** Whether the activity was started from an explicit deep link (it carries the deep link's ids). */
    val deepLinkHandled: Boolean
        get() = activity?.intent?.extras?.getIntArray("android-support-nav:controller:deepLinkIds") != null

    fun graph(): NavGraph = controller.graph

    fun currentDestination(): NavDestination? = controller.currentDestination

    /** Entries on the back stack that are destinations, not graphs. */
    fun destinationCountOnBackStack(): Int = controller.currentBackStack.value.count { it.destination !is NavGraph }

    /** The outermost graph above graph. */
    fun rootGraphOf(graph: NavGraph): NavGraph = generateSequence(graph) { it.parent }.last()

    fun popBackStack(): Boolean = controller.popBackStack()

    companion object {
        /** The destination with id: the graph itself, or one of its nodes. */
        fun findDestination(id: Int, graph: NavGraph, searchChildren: Boolean): NavDestination? =
            if (graph.id == id) graph else graph.findNode(id)
    }
}

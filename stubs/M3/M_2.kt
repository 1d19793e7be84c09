// Stands for Navigation's NavController (androidx.navigation.NavController): o(route, navOptions) = navigate(route, navOptions) with the route itself, query and all, as the entry's deep-link intent (as Navigation before 2.8 kept it), q = popBackStack(), k = previousBackStackEntry, i = graph, r = popBackStack(id, inclusive), and on the companion p(controller, route, navOptions, mask) = controller.navigate(route, navOptions) with navigate's defaults mask (bit 1 navOptions, bit 2 navigatorExtras), d(id, destination, searchChildren) = the destination of that id.
package M3

import android.net.Uri
import androidx.navigation.NavBackStackEntry
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

typealias M_2 = NavController

fun NavController.q(): Boolean = popBackStack()

fun NavController.k(): NavBackStackEntry? = previousBackStackEntry

fun NavController.Companion.p(controller: NavController, route: Any, navOptions: NavOptions?, defaults: Int) =
    controller.navigate(route, if (defaults and 2 != 0) null else navOptions)

fun NavController.i(): NavGraph = graph

fun NavController.r(destinationId: Int, inclusive: Boolean): Boolean = popBackStack(destinationId, inclusive)

/** The destination of [destinationId]: [destination] itself or, in a graph, its node. */
fun NavController.Companion.d(destinationId: Int, destination: NavDestination, searchChildren: Boolean): NavDestination? =
    if (destination.id == destinationId) destination else (destination as? NavGraph)?.findNode(destinationId)

@SuppressLint("RestrictedApi")
fun NavController.o(route: String, navOptions: NavOptions?) {
    val match = graph.matchRouteComprehensive(route, true, true, graph) ?: return navigate(route, navOptions)
    val args = match.destination.addInDefaultArgs(match.matchingArgs) ?: Bundle()
    args.putParcelable(NavController.KEY_DEEP_LINK_INTENT, Intent().setData(Uri.parse("android-app://androidx.navigation/$route")))
    navigate(match.destination.id, args, navOptions)
}

/** navigate(route, builder) whose builder is a compiled-form options lambda (a Function1 of the NavOptionsBuilder, returning Any?, as app.ui.screens.ScreenContentBuilder kind 19 is). */
fun NavController.navigate(route: Any, builder: Function1<Any?, Any?>) = navigate(route) { builder(this) }

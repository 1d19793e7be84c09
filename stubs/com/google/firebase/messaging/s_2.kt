// Navigation's NavDeepLinkBuilder (androidx.navigation) as NavController.navigateUp uses it: e = the destinations
// with their arguments, d = the graph, c = the intent whose extras go to every activity, P() = verify the
// destinations against the graph, m() = createTaskStackBuilder; TaskStackBuilder.d() = startActivities.
package com.google.firebase.messaging

import android.content.Intent
import androidx.core.app.TaskStackBuilder
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavGraph
import nav.DeepLinkDestination
import nav.NavigationController

class s_2(controller: NavigationController) {
    private val builder = NavDeepLinkBuilder(controller.controller.context)
    val e: MutableList<DeepLinkDestination> = ArrayList()
    val d: NavGraph? = controller.controller.graph
    val c: Intent = Intent()

    /** Every destination must be in the graph. */
    fun P() {
        val graph = d ?: return
        for (destination in e) {
            require(NavigationController.findDestination(destination.destinationId, graph, true) != null) {
                "Navigation destination ${destination.destinationId} cannot be found in the navigation graph $graph"
            }
        }
    }

    fun m(): TaskStackBuilder {
        e.forEachIndexed { index, destination ->
            if (index == 0) builder.setDestination(destination.destinationId, destination.arguments)
            else builder.addDestination(destination.destinationId, destination.arguments)
        }
        d?.let { builder.setGraph(it) }
        val stack = builder.createTaskStackBuilder()
        for (index in 0 until stack.intentCount) {
            stack.editIntentAt(index)?.putExtras(c)
        }
        return stack
    }
}

fun TaskStackBuilder.d() = startActivities()

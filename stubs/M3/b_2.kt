// Stands for the step of Navigation's NavGraph.findStartDestination (androidx.navigation.NavGraph.Companion): v is
// `{ (it as? NavGraph)?.findNode(it.startDestinationId) }`, a graph's start node, over which the start destination is the last.
package M3

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

object b_2 {
    @JvmField
    val v: (NavDestination) -> NavDestination? = { (it as? NavGraph)?.findNode(it.startDestinationId) }
}

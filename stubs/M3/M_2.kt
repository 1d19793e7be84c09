// Stands for Navigation's NavController (androidx.navigation.NavController): q = popBackStack(), k = previousBackStackEntry, and on the companion p(controller, route, navOptions, mask) = controller.navigate(route, navOptions) with navigate's defaults mask (bit 1 navOptions, bit 2 navigatorExtras).
package M3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptions

typealias M_2 = NavController

fun NavController.q(): Boolean = popBackStack()

fun NavController.k(): NavBackStackEntry? = previousBackStackEntry

fun NavController.Companion.p(controller: NavController, route: Any, navOptions: NavOptions?, defaults: Int) =
    controller.navigate(route, if (defaults and 2 != 0) null else navOptions)

// Stands for Navigation's NavDestination (androidx.navigation.NavDestination): f = id.
package M3

import androidx.navigation.NavDestination

typealias F_2 = NavDestination

val NavDestination.f: Int get() = id

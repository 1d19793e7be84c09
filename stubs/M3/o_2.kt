// Stands for Navigation's NavBackStackEntry (androidx.navigation.NavBackStackEntry).
package M3

import androidx.navigation.NavBackStackEntry

typealias o_2 = NavBackStackEntry

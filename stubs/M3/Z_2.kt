// Stands for Navigation's Navigator (androidx.navigation.Navigator): the navigators that rememberNavController takes besides its own.
package M3

import androidx.navigation.NavDestination
import androidx.navigation.Navigator

typealias Z_2 = Navigator<out NavDestination>

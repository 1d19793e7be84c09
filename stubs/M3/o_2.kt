// Stands for Navigation's NavBackStackEntry (androidx.navigation.NavBackStackEntry): a() = arguments.
package M3

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

typealias o_2 = NavBackStackEntry

fun NavBackStackEntry.a(): Bundle? = arguments

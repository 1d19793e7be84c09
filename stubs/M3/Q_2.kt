// Stands for Navigation's NavOptionsBuilder (androidx.navigation.NavOptionsBuilder) as its compiled form writes its fields:
// b = launchSingleTop, c = restoreState, d = popUpToId (set: popUpTo(id)), e = popUpTo's saveState (set after d).
package M3

import androidx.navigation.NavOptionsBuilder

typealias Q_2 = NavOptionsBuilder

var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }

var NavOptionsBuilder.c: Boolean
    get() = restoreState
    set(value) { restoreState = value }

var NavOptionsBuilder.d: Int
    get() = popUpToId
    set(value) { popUpTo(value) }

/** popUpTo's saveState for the destination that [d] set (the builder keeps it private: reads give false). */
var NavOptionsBuilder.e: Boolean
    get() = false
    set(value) { popUpTo(popUpToId) { saveState = value } }

// The app's Timber-style log forest (logging.LogTrees) under the short name that app/navigation/ScreenContent.kt
// calls: a = the forest, a(t) = LogTrees.e(t), an error logged to every planted tree and not rethrown.
package Df

import logging.LogTrees

object b_2 {
    @JvmField
    val a: Forest = Forest

    object Forest {
        fun a(t: Throwable) = LogTrees.e(t)
    }
}

package logging

import android.util.Log
import app.logging.Logger

/**
 * The planted log trees. [root] forwards each call to every tree of [treeArray], the snapshot of
 * [trees] that is rebuilt under the lock of [trees] whenever a tree is planted.
 */
object LogTrees {
    val root = Logger(0)

    val trees = ArrayList<Logger>()

    @Volatile
    var treeArray: Array<Logger> = emptyArray()

    /** Logs [t] and [message] at error priority to every planted tree (Timber's `e`). */
    fun e(t: Throwable?, message: String?) {
        for (tree in treeArray) tree.log(t, Log.ERROR, message)
    }

    /** [t] alone at error priority (Timber's `e(Throwable)`). */
    fun e(t: Throwable?) = e(t, null)
}

package logging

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
}

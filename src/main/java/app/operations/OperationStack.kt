package app.operations

/**
 * The change list's operation stack that `setIntArgument`/`setObjectArgument` (app/search/SearchResultsComposables.kt,
 * an R8 merge with Compose runtime's change-list `Operations`) fill: each pushed operation's int and object arguments
 * take the last slots of [intArgs]/[objectArgs], and a mask bit marks an argument as pushed.
 */
class OperationStack(val intArgs: IntArray, val objectArgs: Array<Any?>) {
    /** What an operation takes: its number of int and object arguments, and their names for errors. */
    interface Operation {
        val ints: Int
        val objects: Int
        fun intParamName(parameter: Int): String
        fun objectParamName(parameter: Int): String
    }

    var pushedIntMask: Int = 0
    var pushedObjectMask: Int = 0
    var intArgsSize: Int = 0
    var objectArgsSize: Int = 0
    var operation: Operation? = null

    fun currentOperation(): Operation = operation ?: throw IllegalStateException("No operation pushed")
}

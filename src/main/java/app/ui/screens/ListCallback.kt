/*
 * Each kind casts its argument to either a SheetBuilder or the mutation data type and then
 * returns: kinds 1 and 4 accept null and return null, the others need a non-null argument and
 * return Unit, and an argument of the wrong type makes the cast throw.
 */
package app.ui.screens

import com.apollographql.apollo.api.Mutation.Data as ScreenState
import O4.b_2 as SheetBuilder

class ListCallback(private val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val bldr = p1 as SheetBuilder
                Unit
            }
            1 -> {
                val state = p1 as ScreenState?
                null
            }
            2 -> {
                val state = p1 as ScreenState
                Unit
            }
            3 -> {
                val bldr = p1 as SheetBuilder
                Unit
            }
            4 -> {
                val item = p1 as ScreenState?
                null
            }
            else -> {
                val meta = p1 as ScreenState
                Unit
            }
        }

    /**
     * One shared instance per kind, and any kind above 4 takes the last branch.
     */
    companion object {
        val settingsBuilder = ListCallback(0)
        val selectionHandler = ListCallback(1)
        val headerBuilder = ListCallback(2)
        val footerBuilder = ListCallback(3)
        val itemBuilder = ListCallback(4)
        val emptyBuilder = ListCallback(5)
    }
}

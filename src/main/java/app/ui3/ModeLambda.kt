/*
 * Two shared function objects chosen by mode: mode 0 requires a SheetBuilder argument and returns
 * Unit, and any other mode accepts a nullable ScreenState and returns null.
 */
package app.ui3

import O4.b_2 as SheetBuilder
import com.apollographql.apollo.api.Mutation.Data as ScreenState

class ModeLambda(private val mode: Int) : Function1<Any?, Any?> {
    companion object {
        val UNIT_HANDLER = ModeLambda(0)
        val NULL_HANDLER = ModeLambda(1)
    }

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                // The cast throws ClassCastException for any other argument type.
                val value = p1 as SheetBuilder
                Unit
            }
            else  -> {
                val state = p1 as ScreenState?
                null
            }
        }
    }
}

package app.checkout.ui2

import com.apollographql.apollo.api.Mutation.Data as ScreenState
import O4.b_2 as SheetBuilder

/**
 * No-op callbacks: index 0 is an empty sheet builder block, any other index maps a screen state to null.
 */
class SheetConfigurator(private val index: Int) : Function1<Any?, Any?> {

    companion object {
        val emptyBuilder = SheetConfigurator(0)
        val nullMapper = SheetConfigurator(1)
    }

    override fun invoke(p1: Any?): Any? {
        if (index == 0) {
            // The casts only check the argument type; a wrong type throws, and null is accepted
            // only for index 1.
            p1 as SheetBuilder
            return Unit
        } else {
            p1 as ScreenState?
            return null
        }
    }
}

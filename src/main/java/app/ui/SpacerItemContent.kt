/*
 * Renders the list item by passing n_2.a, with 10f applied through c_2.e, to d0.e_2.c. If the
 * changed flags masked with 0x11 equal 16 and E() returns true, it calls R() instead. One shared
 * INSTANCE serves all uses.
 */
package app.ui

import L0.n_2
import Uc.l_2
import f0.j_2
import z0.o_2
import z0.*

// 列表项：间隔内容
class SpacerItemContent : l_2<Any?, Any?, Any?, Any?> {
    companion object {
        @JvmField
        val INSTANCE = SpacerItemContent()
    }

    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = item as j_2
        val currentComposer = composer as o_2
        val changedFlags = (changed as Number).toInt()
        if (changedFlags and 0x11 == 16 && currentComposer.E()) {
            currentComposer.R()
        } else {
            d0.e_2.c(androidx.compose.foundation.layout.c_2.e(n_2.a, 10f), currentComposer)
        }
        return Unit
    }
}

/*
 * A composable body that draws item.text through c5_2.b, styled with the l field read from k5_2.a
 * via p2. It skips via p2.R() when p3 masked with 17 equals 16 and p2.E() holds. Both branches are
 * identical, so kind changes nothing.
 */
package app.checkout.ui

import phone.PhoneCountry as LocaleResolver
import d0.B0_2
import v0.c5_2
import v0.j5_2
import v0.k5_2
import v0.l
import z0.o_2
import kotlin.jvm.functions.Function3
import z0.*

internal class OutlinedButtonContent(
    private val item: LocaleResolver,
    private val kind: Int,
) : Function3<B0_2, o_2, Int, Unit> {
    override fun invoke(p1: B0_2, p2: o_2, p3: Int) = when (kind) {
        0 -> if (p3 and 17 == 16 && p2.E()) p2.R() else c5_2.b(
            item.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (p2.l(k5_2.a) as j5_2).l, p2, 0, 0, 65534,
        )
        else -> if (p3 and 17 == 16 && p2.E()) p2.R() else c5_2.b(
            item.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (p2.l(k5_2.a) as j5_2).l, p2, 0, 0, 65534,
        )
    }
}

/*
 * Item content, called with the item, the composer and the changed flags, that renders by index.
 * Index 0 casts the item to ja.J_2 and passes it with count's body text to ha.k.a. Index 1 and any
 * other value ignore the item and fill the PointLogPagePendingLogNotFound or
 * PointLogPageApprovedLogNotFound template with count's summary label for v0.c5_2.b.
 */
package app.cart

import androidx.compose.runtime.Composer
import app.model.ActionState
import app.strings.CartStrings

class RichTextItemContent(val index: Int, val count: ActionState) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        val dataset = p1
        when (index) {
            0 -> {
                val scope = dataset as ja.J_2
                var flags = p3
                // When the item's bits are unset (flags and 6 is 0), they become 4 if the item
                // changed and 2 if not. For example, p3 = 16 and unchanged gives 18, and 18 and 19
                // is 18, so a skipping composer skips. If changed, flags becomes 20, and 20 and 19
                // is 16, so the body runs.
                if ((flags and 6) == 0) {
                    flags = flags or (if (p2.changed(scope)) 4 else 2)
                }
                if ((flags and 19) == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    var pp7 = count.content
                    var pp8 = pp7.body.text
                    ha.k.a(scope, pp8, null, null, p2, flags and 14)
                }
                return
            }
            1 -> {
                if ((p3 and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    var pp = CartStrings.PointLogPagePendingLogNotFound.toString()
                    pp = String.format(pp, count.summary.label)
                    v0.c5_2.b(pp,
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c, 0.0f, 16.0f, 1),
                        0L, 0L, null, null, null, 0L, null, E1.i_2(3),
                        0L, 0, false, 0, 0, null, null, p2, 48, 0, 130_556)
                }
            }
            else -> {
                if ((p3 and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    var pp = CartStrings.PointLogPageApprovedLogNotFound.toString()
                    pp = String.format(pp, count.summary.label)
                    v0.c5_2.b(pp,
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c, 0.0f, 16.0f, 1),
                        0L, 0L, null, null, null, 0L, null, E1.i_2(3),
                        0L, 0, false, 0, 0, null, null, p2, 48, 0, 130_556)
                }
            }
        }
    }
}

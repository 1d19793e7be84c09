/*
 * Supplies button content that draws the fixed label "リトライ" through c5_2.b. The two companion
 * instances differ only in index, and both branches of invoke run the same code, so Default and
 * Secondary render identically.
 */
package app.ui.components

import Uc.l_2
import d0.B0_2
import v0.c5_2
import z0.o_2
import z0.*

// Button content that shows the "リトライ" label; both indices render the same text.
class RetryButtonLambda(@JvmField val index: Int) : l_2<Any?, Any?, Any?, Any> {

    // Any index other than 0, not only 1, takes the else branch. The receiver must be a B0_2 and
    // changedArg a Number, or the casts throw.
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (index) {
            0 -> {
                val buttonScope = receiver as B0_2
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // The label is passed with flag 6 where BarcodeTextLambda kind 0 passes 0 for
                    // its captured text; the other arguments, including mask 131070, match.
                    c5_2.b(
                        "リトライ",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
            }
            else -> {
                val buttonScope = receiver as B0_2
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // Same test as index 0: R is called only when bit 0x10 is set, bit 0x01 is clear
                // and E() returns true.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    c5_2.b(
                        "リトライ",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
            }
        }
        // Both branches end here and return Unit.
        return Unit
    }

    companion object {
        /**
         * Default has index 0 and takes the first branch. Secondary has index 1, which reaches the
         * else branch, with the same visible result.
         */
        @JvmField
        val Default = RetryButtonLambda(0)

        @JvmField
        val Secondary = RetryButtonLambda(1)
    }
}

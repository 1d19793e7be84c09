/*
 * Renders the text label of a dialog button, chosen by an integer kind that is fixed at
 * construction. Seven shared instances in the companion cover kinds 0 to 6. invoke picks the label
 * for the kind and passes it as the first argument of a single c5_2.b call.
 */
package app.ui3

import app.strings.CartStrings
import app.theme.AppColors
import d0.B0_2
import v0.c5_2
import z0.o_2
import z0.*

class TextButtonContent(val kind: Int) : Function3<B0_2, o_2, Int, Unit> {

    // Each kind here matches a branch in invoke, except kind 6, which reaches the else branch and
    // shows the Cancel text. Any other value outside 0 to 5, including a negative one, also shows
    // Cancel.
    companion object {
        @JvmField val OkTextButton = TextButtonContent(0)
        @JvmField val CancelTextButton = TextButtonContent(1)
        @JvmField val OkLocalizedButton = TextButtonContent(2)
        @JvmField val ConfirmLocalizedButton = TextButtonContent(3)
        @JvmField val DismissLocalizedButton = TextButtonContent(4)
        @JvmField val OkResourceButton = TextButtonContent(5)
        @JvmField val CancelResourceButton = TextButtonContent(6)
    }

    override fun invoke(scope: B0_2, composer: o_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.R()
        } else {
            when (kind) {
                // Kinds 0 and 1 use fixed English text and pass the text button color from the
                // current AppColors. The other kinds pass 0L in that position and different
                // trailing arguments.
                0 -> {
                    val label = "OK"
                    c5_2.b(
                        label, null, AppColors.current().textButton, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                }
                1 -> {
                    val label = "CANCEL"
                    c5_2.b(
                        label, null, AppColors.current().textButton, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                }
                // Kinds 2 and 5 both show CartStrings.Ok, so they render the same label through
                // the same call.
                2 -> {
                    // The label is read with toString on the CartStrings entry each time this
                    // content runs, not stored in the instance.
                    val label = CartStrings.Ok.toString()
                    c5_2.b(
                        label, null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                3 -> {
                    val label = CartStrings.LocalizationDialogConfirm.toString()
                    c5_2.b(
                        label, null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                4 -> {
                    val label = CartStrings.LocalizationDialogDismiss.toString()
                    c5_2.b(
                        label, null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                5 -> {
                    val label = CartStrings.Ok.toString()
                    c5_2.b(
                        label, null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                else -> {
                    val label = CartStrings.Cancel.toString()
                    c5_2.b(
                        label, null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
        }
    }
}

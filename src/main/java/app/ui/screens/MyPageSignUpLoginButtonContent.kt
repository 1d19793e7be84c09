/*
 * Draws one text label in [textColor], with the text picked by [variant]. Kind 0 shows the
 * notification-setting launch text, kinds 1 and 3 the registration text, and kind 2 and every
 * other value the login text. Each kind reads a text style from the composer, builds alignment
 * i_2(3) and passes both with the color to c5_2.b. Drawing happens unless the change bits allow
 * skipping.
 */
package app.ui.screens

import E1.i_2
import app.strings.CartStrings
import d0.B0_2
import v0.c5_2
import v0.j5_2
import v0.k5_2
import v0.j
import v0.k
import z0.o_2
import z0.*

/** Centered button label in [textColor]; [variant] selects which text is shown. */
internal class MyPageSignUpLoginButtonContent(
    private val textColor: Long,
    private val variant: Int,
) : Function3<B0_2, o_2, Int, Unit> {
    override fun invoke(scope: B0_2, composer: o_2, changed: Int) {
        when (variant) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && composer.E()) {
                    // With changed = 16 the mask gives 16 and, if E() is true, only R() runs;
                    // changed = 17 masks to 17 and always draws.
                    composer.R()
                } else {
                    // toString() turns the CartStrings entry into the displayed text each time the
                    // label is drawn.
                    val text = CartStrings.CustomerNotificationSettingButtonLaunchNotificationSetting.toString()
                    // The style is the j field of the value the composer returns for k5_2.a; the
                    // cast throws if that value is not a j5_2.
                    val style = (composer.l(k5_2.a) as j5_2).j
                    val align = i_2(3)
                    // Apart from text, color, alignment, style and composer, every argument is
                    // fixed, and 384, 0 and 65018 are passed the same way in every kind.
                    c5_2.b(
                        text, null, textColor, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null,
                        style,
                        composer,
                        384,
                        0,
                        65018,
                    )
                }
            }

            // Kinds 1 and 3 produce identical output, as do kind 2 and the fallback, so editing
            // one of a pair alone makes them differ.
            1 -> {
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val text = CartStrings.MyPageSignUpLoginUseCaseRegistration.toString()
                    val style = (composer.l(k5_2.a) as j5_2).j
                    val align = i_2(3)
                    c5_2.b(
                        text, null, textColor, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null,
                        style,
                        composer,
                        384,
                        0,
                        65018,
                    )
                }
            }

            2 -> {
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val text = CartStrings.MyPageSignUpLoginUseCaseLogin.toString()
                    val style = (composer.l(k5_2.a) as j5_2).j
                    val align = i_2(3)
                    c5_2.b(
                        text, null, textColor, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null,
                        style,
                        composer,
                        384,
                        0,
                        65018,
                    )
                }
            }

            3 -> {
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val text = CartStrings.MyPageSignUpLoginUseCaseRegistration.toString()
                    val style = (composer.l(k5_2.a) as j5_2).j
                    val align = i_2(3)
                    c5_2.b(
                        text, null, textColor, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null,
                        style,
                        composer,
                        384,
                        0,
                        65018,
                    )
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val text = CartStrings.MyPageSignUpLoginUseCaseLogin.toString()
                    val style = (composer.l(k5_2.a) as j5_2).j
                    val align = i_2(3)
                    c5_2.b(
                        text, null, textColor, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null,
                        style,
                        composer,
                        384,
                        0,
                        65018,
                    )
                }
            }
        }
    }
}

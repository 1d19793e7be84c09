/*
 * A four-argument function object whose kind selects a text style branch or a color branch. Each
 * branch casts its arguments and computes change bits for the value (mask 0xe) and the content
 * (mask 0x70). It then either calls composer.R or hands off to c5_2.a or d_2.b. Both kinds return
 * Unit.
 */
package app.ui2

import H0.f_2
import S0.u_2
import Uc.m_2
import ja.j_2
import q0.a_2
import t1.L_2
import v0.A0_2
import v0.c5_2
import z0.d_2
import z0.i0_2
import z0.o_2
import z0.*

internal class TextContentLambda private constructor(
    private val kind: Int,
) : m_2<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun g(
        value: Any?,
        contentArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val textStyle = value as L_2
                val content = contentArg as Function2<o_2, Int, Unit>
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 0xe) == 0) (if (composer.g(textStyle)) 4 else 2) or changed else changed
                // Content bits already in changed are kept; otherwise composer.i chooses 32 or 16.
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.i(content)) 32 else 16)
                }
                // The 128 bit of 146 can come only from changed. For example, changed 0x80 with g
                // and i both false gives 130, then 146.
                if ((dirty and 0x2db) == 146 && composer.E()) {
                    composer.R()
                } else {
                    // Masking with 0x7e keeps bits 1 to 6, which are the value and content fields.
                    c5_2.a(textStyle, content, composer, dirty and 0x7e)
                }
            }
            else -> {
                val color = (value as u_2).a
                val content = contentArg as Function2<o_2, Int, Unit>
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // This branch asks composer.f about the extracted field, not composer.g about the
                // whole object.
                val dirty = if ((changed and 0xe) == 0) (if (composer.f(color)) 4 else 2) or changed else changed
                if ((((if ((changed and 0x70) == 0) dirty or (if (composer.i(content)) 32 else 16) else dirty) and 0x2db) == 146) && composer.E()) {
                    composer.R()
                } else {
                    // The one-element array goes in together with the content, which is wrapped in
                    // j_2 under key -363713855.
                    d_2.b(
                        arrayOf<i0_2>(a_2.u(color, A0_2.a)),
                        f_2.b(composer, -363713855, j_2(content, 2)),
                        composer,
                        56,
                    )
                }
            }
        }
        return Unit
    }

    companion object {
        val TEXT_STYLE_CONTENT = TextContentLambda(0)
        val COLOR_CONTENT = TextContentLambda(1)
    }
}

/*
 * Provides two rendering methods. renderChildren wraps the modifier and children in a c_2 lambda
 * and passes it to renderChild. renderChild checks what composer.l returns for defaultProvider: if
 * false, it sends the child through F6_2.a with the text style and color reader and provider
 * pairs; if true, it passes the child to q0_2.s. Both methods build change bits against the
 * composer and then store their arguments in the scope returned by composer.u().
 */
package app.ui2

import F1.c_2
import H0.b_2
import H0.e_2
import H0.f_2
import L0.q_2
import Y.q0_2
import d0.S_2
import g0.W_2
import ja.K_2
import app.ui5.F6_2
import z0.O_2
import z0.o_2
import z0.w_2
import z0.*

internal object ChildRenderer {

    /** When false, [renderChild] wraps the child with the text style and color readers. */
    val defaultProvider = w_2(AlwaysFalse, O_2.f)

    // Bits in changed: modifier uses mask 0xe, spec is forced to 0x30, and children use mask
    // 0x380.
    fun renderChildren(
        modifier: q_2,
        spec: K_2?,
        children: e_2,
        composer: o_2,
        changed: Int,
    ) {
        composer.Z(-649695358)
        // The spec is not compared; it is always treated as unchanged.
        val dirty = (if ((changed and 0xe) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed) or 0x30
        val scopeSpec: K_2?
        if ((((if ((changed and 0x380) == 0) dirty or (if (composer.i(children)) 256 else 128) else dirty) and 0x2db) == 146) && composer.E()) {
            composer.R()
            scopeSpec = spec
        } else {
            // Flag 6 makes renderChild use 6 as dirty, because 6 and 0xe is non-zero, and 6 and
            // 0xb equals 2.
            renderChild(f_2.b(composer, 391388596, c_2(modifier, null, children, 7)), composer, 6)
            scopeSpec = null
        }
        val scope = composer.u()
        if (scope != null) {
            // Only the R branch keeps spec; after rendering, null is stored in its place.
            scope.d = b_2(modifier, scopeSpec, children, changed, 10)
        }
    }

    fun renderChild(child: e_2, composer: o_2, changed: Int) {
        composer.Z(-1726357480)
        // Child bits already set in changed are kept; otherwise composer.i picks 4 or 2.
        val dirty = if ((changed and 0xe) == 0) (if (composer.i(child)) 4 else 2) or changed else changed
        if ((dirty and 0xb) == 2 && composer.E()) {
            composer.R()
        } else if (!(composer.l(defaultProvider) as Boolean)) {
            composer.Y(-383566387)
            F6_2.a(
                LocalValueReader.TEXT_STYLE_READER,
                ProviderContents.textStyleProvider,
                LocalValueReader.COLOR_READER,
                ProviderContents.colorProvider,
                f_2.b(composer, 1746380571, S_2(child, 5)),
                composer,
                27696,
            )
            composer.q(false)
        } else {
            composer.Y(-383565853)
            // Only the child's bits, dirty and 0xe, are passed on.
            q0_2.s(dirty and 0xe, child, composer, false)
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = W_2(changed, 2, child)
        }
    }
}

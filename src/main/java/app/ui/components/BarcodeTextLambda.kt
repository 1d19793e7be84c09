/*
 * Renders one of ten composable bodies from a single captured string, chosen by kind in invoke.
 * Kinds 0, 6 and 7 show the string as text, and kind 2 shows it inside a formatted description
 * from CartStrings. Kind 3 hands it to a rich-text scope, and kinds 1, 4 and 5 embed an Android
 * view whose factory is built from the string. Kind 8 draws it as a CODE_128 barcode bitmap, and
 * every other value draws it as a QR_CODE bitmap. Each branch casts the receiver to its own scope
 * type, turns changedArg into an Int bitmask, and either calls R or renders.
 */
package app.ui.components

import Uc.l_2
import android.graphics.Bitmap
import androidx.compose.ui.Modifier as FillElement
import app.product.AndroidViewFactory
import app.components.Barcode as BarcodeBitmaps
import app.ui6.ImageComponents as ImageComposables
import components.Scrolling as ModifierHelpers
import M.d_2 as ComposeUpdater
import d0.B0_2
import d0.B_2
import d0.m_2
import d0.u0_2
import d0.x_2
import d0.b
import d0.y
import app.util.ArgumentBuilder
import ha.k
import ja.J_2
import k1.j_2
import L0.n_2
import L0.p0
import S0.u_2
import app.strings.CartStrings
import v0.b2_2
import v0.c5_2
import v0.j5_2
import v0.k5_2
import v0.k
import z0.o_2
import z0.*
import S0.*

// Composable bodies that all depend on one string; the kind selects which body runs.
class BarcodeTextLambda(@JvmField val text: String, @JvmField val kind: Int) : l_2<Any?, Any?, Any?, Any> {

    // The receiver is cast per branch, so a receiver of the wrong scope type for the current kind
    // throws ClassCastException. changedArg must be a Number for the same reason.
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (kind) {
            0 -> {
                val buttonScope = receiver as B0_2
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // The mask 0x11 tests two bits: R is called only when bit 0x10 is set, bit 0x01 is
                // clear and E() returns true. For example changed = 16 gives 16 and 0x11 = 16,
                // which can take the R path, while 17 gives 17 and always draws the text.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // Every styling argument stays at null, zero or false, with flag 0 and mask
                    // 131070, so only the captured text and the composer vary.
                    c5_2.b(
                        text,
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
                        0,
                        0,
                        131070
                    )
                }
            }
            1 -> {
                val paddingValues = receiver as u0_2
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // When bits 0x06 are empty they are filled from g(paddingValues): 4 if true, 2 if
                // false. With changed = 16 and g false, dirty is 18 and the next test can pass.
                // With g true dirty is 20, and 20 and 0x13 is 16, so the column is always rebuilt.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val baseModifier = n_2.a
                    // Padding from paddingValues is applied to the base modifier before the c_2.c
                    // element is chained, and that chain is then wrapped with the state remembered
                    // through this composer.
                    val modifier = ModifierHelpers.applyState(
                        androidx.compose.foundation.layout.a_2.j(baseModifier, paddingValues)
                            .p0(androidx.compose.foundation.layout.c_2.c),
                        ModifierHelpers.rememberState(composer)
                    )
                    val measurePolicy = y.a(m_2.c, L0.b_2.v, composer, 0)
                    val compositeKeyHash = composer.P
                    val compositionLocals = composer.n()
                    val composedModifier = L0.a_2.d(modifier, composer)
                    val nodeFactory = j_2.b
                    // After b0, O decides between m(nodeFactory) and k0(); the measure policy,
                    // composition locals and modifier are then set through d_2.X in this fixed
                    // order.
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(measurePolicy, j_2.f, composer)
                    z0.d_2.X(compositionLocals, j_2.e, composer)
                    val setCompositeKeyHash = j_2.g
                    // The key hash read from P before b0 is pushed again only when O is true or
                    // the value from N differs from it.
                    if (composer.O || composer.N() != compositeKeyHash) {
                        ComposeUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    z0.d_2.X(composedModifier, j_2.d, composer)
                    // Two fixed children come before the embedded view: one on c_2.e(baseModifier,
                    // 2), then one on c_2.e(baseModifier, 16).
                    b2_2.f(androidx.compose.foundation.layout.c_2.e(baseModifier, 2), 0f, 0L, composer, 6, 6)
                    d0.e_2.c(androidx.compose.foundation.layout.c_2.e(baseModifier, 16), composer)
                    // Between X and q(false) the factory is cached. A new AndroidViewFactory with
                    // variant 0 is built only when g reports true for the text or N yields the
                    // z0.l_2.a marker; otherwise the earlier factory is reused, so the factory
                    // follows the text.
                    composer.X(1625544912)
                    val viewText = text
                    val textChanged = composer.g(viewText)
                    var value = composer.N()
                    if (textChanged || value == z0.l_2.a) {
                        value = AndroidViewFactory(viewText, 0)
                        composer.h0(value)
                    }
                    val factory = value as Function1<*, *>
                    composer.q(false)
                    androidx.compose.ui.viewinterop.a_2.b(factory, null, null, composer, 0, 6)
                    composer.q(true)
                }
            }
            2 -> {
                val buttonScope = receiver as B0_2
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // The CartStrings template is formatted with text as its single argument
                    // (count 1). The result is drawn in the style from the k field of the j5_2
                    // returned by l(k5_2.a), with mask 65534 in place of 131070.
                    val template = CartStrings.ProductPageComingSoonDescription.toString()
                    c5_2.b(ArgumentBuilder.format(arrayOf<Any?>(text), 1, template, "format(...)"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.l(k5_2.a) as j5_2).k, composer, 0, 0, 65534)
                }
            }
            3 -> {
                val richTextScope = receiver as J_2
                val composer = composerArg as o_2
                var changed = (changedArg as Number).toInt()
                // Same dirty-bit fill as kind 1, but written back into changed; its low bits
                // (changed and 0xe) are forwarded to k.a along with the scope and the text.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(richTextScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    k.a(richTextScope, text, null, null, composer, changed and 0xe)
                }
            }
            4 -> {
                val sheetScope = receiver as B_2
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // Unlike kind 1, the view gets the c_2.c modifier directly, with flags 48 and
                    // 4 instead of 0 and 6, and factory variant 1. The factory is cached on the
                    // text in the same way as kind 1.
                    val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                    composer.X(1175592273)
                    val viewText = text
                    val textChanged = composer.g(viewText)
                    var value = composer.N()
                    if (textChanged || value == z0.l_2.a) {
                        value = AndroidViewFactory(viewText, 1)
                        composer.h0(value)
                    }
                    val factory = value as Function1<*, *>
                    composer.q(false)
                    androidx.compose.ui.viewinterop.a_2.b(factory, fillModifier, null, composer, 48, 4)
                }
            }
            5 -> {
                val sheetScope = receiver as B_2
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                    // Apart from this group key and factory variant 2, kind 5 repeats kind 4 step
                    // for step.
                    composer.X(-1253190820)
                    val viewText = text
                    val textChanged = composer.g(viewText)
                    var value = composer.N()
                    if (textChanged || value == z0.l_2.a) {
                        value = AndroidViewFactory(viewText, 2)
                        composer.h0(value)
                    }
                    val factory = value as Function1<*, *>
                    composer.q(false)
                    androidx.compose.ui.viewinterop.a_2.b(factory, fillModifier, null, composer, 48, 4)
                }
            }
            6 -> {
                val buttonScope = receiver as B0_2
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // Kinds 6 and 7 are identical: the text is drawn with color u_2.g, flag 384
                    // and mask 131066 instead of the defaults used by kind 0.
                    val color = u_2.g
                    c5_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                }
            }
            7 -> {
                val buttonScope = receiver as B0_2
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val color = u_2.g
                    c5_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                }
            }
            8 -> {
                val constraintsScope = receiver as x_2
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // Same dirty-bit fill and skip test as kind 1, here driven by g(constraintsScope).
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(constraintsScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val format = E9.a_2.CODE_128
                    // Width and height come from constraintsScope.b through G1.a_2.i and h, so the
                    // CODE_128 bitmap is sized to the offered space. It is generated each time
                    // this branch runs and wrapped by S0.g_2 for DisplayImage.
                    val width = G1.a_2.i(constraintsScope.b)
                    val height = G1.a_2.h(constraintsScope.b)
                    val bitmap: Bitmap = BarcodeBitmaps.generate(text, format, width, height)
                    ImageComposables.DisplayImage(S0.g_2(bitmap), composer)
                }
            }
            else -> {
                // Every kind outside 0 to 8, including negative values, lands here and draws the
                // text as a QR_CODE, sized the same way as kind 8.
                val constraintsScope = receiver as x_2
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(constraintsScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val format = E9.a_2.QR_CODE
                    val width = G1.a_2.i(constraintsScope.b)
                    val height = G1.a_2.h(constraintsScope.b)
                    val bitmap: Bitmap = BarcodeBitmaps.generate(text, format, width, height)
                    ImageComposables.DisplayImage(S0.g_2(bitmap), composer)
                }
            }
        }
        // Each branch falls through to this line, so the Any result is Unit whatever the kind.
        return Unit
    }
}

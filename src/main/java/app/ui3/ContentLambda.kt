/*
 * Implements a three-argument function whose work is chosen by kind: ten numbered branches and a
 * fallback each cast p1 to a branch-specific scope, p2 to z0.o_2 and p3 to an Int of flags, then
 * render from the captured value and extra. Every branch except 2 tests the flag bits and calls
 * composer.R() instead of its body when that test passes and composer.E() is true, then returns
 * Unit. Branch 2 has no such test and returns a modifier built from p1. Most cached values are
 * read with composer.N(), rebuilt and stored through h0 when an input changed or the read equals
 * z0.l_2.a, and reused otherwise.
 */
package app.ui3

import app.model.Coupon
import app.model.TabConfig

import java.util.Locale

import v0.P4_2
import v0.U4_2
import v0.Y2_2
import v0.c5_2
import v0.j5_2
import v0.k5_2
import v0.q1_2
import v0.r1_2
import v0.b
import v0.k
import M0.a
import M0.d

import app.ui5.DetailRowKt

import app.ui6.ContentViewKt
import app.ui6.StringsKt as DateFormatKt
import z0.*
import S0.*
import A1.*

/**
 * Composable content lambdas sharing one class; [kind] selects the body,
 * [value] and [extra] are the captured values.
 */
class ContentLambda(val kind: Int, val value: Any?, val extra: Any?) : Function3<Any?, Any?, Any?, Any?> {
    // Callers must pass arguments whose runtime types match the branch chosen by kind. A
    // mismatched cast throws ClassCastException before anything is drawn.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as d0.B_2
                val composer = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                // Skip test traced: with changed = 16, 16 and 0x11 = 16, so R() runs if E() is
                // true. With changed = 17 the mask gives 17 and the body is drawn even when E() is
                // true.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val colors = extra as v0.F0_2
                    // In this branch value must be an r1_2 and extra a v0.F0_2. They are passed to
                    // q1_2.b as its first argument and as colors.
                    q1_2.b(value as r1_2, null, null, null, null, false, colors, composer, 0)
                }
                return Unit
            }
            1 -> {
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as z0.o_2
                var changed = (p3 as Number).toInt()
                // When the low bits masked by 6 are clear, 4 is added if composer.i reports
                // innerTextField changed and 2 otherwise. For example, changed = 16 becomes 20
                // when i is true and 18 when it is false.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.i(innerTextField)) 4 else 2)
                }
                // Continuing the example, 18 and 0x13 = 18 allows skipping, while 20 and 0x13 = 16
                // forces the body to run.
                if ((changed and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val defaults = U4_2.a
                    val visualTransformation = z1.H_2.a
                    composer.X(710836608)
                    val remembered = composer.N()
                    // The stored value from N() is reused unless it equals z0.l_2.a, in which case
                    // M.d_2.g(composer) supplies it. Either result must be a c0.l_2.
                    val interactionSource = (if (remembered === z0.l_2.a) M.d_2.g(composer) else remembered) as c0.l_2
                    composer.q(false)
                    // Here extra must be the placeholder String and value, cast at the defaults.b
                    // call, the field's String.
                    val placeholderText = extra as String
                    val placeholder = H0.f_2.d(-1552865272, N5.h_2(placeholderText, 9), composer)
                    val colors: P4_2 = U4_2.c(0L, c6.AppColors.accent, S0.u_2.b(c6.AppColors.muted, 0.4F), composer, 2147479519)
                    // The flags are shifted left by three and masked with 0x70 before the constant
                    // is OR-ed in. For example, changed = 20 gives 160, and 160 and 0x70 = 32.
                    defaults.b(value as String, innerTextField, true, true, visualTransformation, interactionSource, false, null, placeholder, null, null, null, null,
                            null, null, colors, null, null, composer, ((changed shl 3) and 0x70) or 0x6036d80, 100663296, 229056)
                }
                return Unit
            }
            2 -> {
                // Unlike every other branch this one reads no skip test. It always runs and
                // returns the chained modifier rather than Unit.
                val modifier = p1 as L0.q_2
                val composer = p2 as z0.o_2
                (p3 as Number).toInt()
                composer.X(-1536966785)
                val autofill = composer.l(l1.j0_2.b) as M0.c_2
                M0.h_2.f
                val onFill = extra as Function1<*, *>
                val autofillTypes = value as List<*>
                val node = M0.h_2(autofillTypes, onFill)
                (composer.l(l1.j0_2.c) as M0.i_2).a.put(node.d, node)
                composer.X(1240384710)
                val nodeChanged = composer.i(node)
                var onPositioned = composer.N()
                val empty = z0.l_2.a
                // The positioned callback from Gc.a_2(node, 26) is rebuilt only when
                // composer.i(node) reports a change or nothing has been stored yet.
                if (nodeChanged || onPositioned === empty) {
                    onPositioned = Gc.a_2(node, 26)
                    composer.h0(onPositioned)
                }
                val positionedCallback = onPositioned as Function1<*, *>
                composer.q(false)
                val positioned = androidx.compose.ui.layout.a_2.d(modifier, positionedCallback)
                composer.X(1240387659)
                // `or` rather than `||` evaluates composer.i for both autofill and node on every
                // pass, so the second call still happens when the first reports a change.
                val inputsChanged = composer.i(autofill) or composer.i(node)
                var onFocus = composer.N()
                if (inputsChanged || onFocus === empty) {
                    onFocus = A5.d_2(20, autofill, node)
                    composer.h0(onFocus)
                }
                val focusCallback = onFocus as Function1<*, *>
                composer.q(false)
                // The focus callback wraps the positioned modifier, so the result chains p1, then
                // positioned, then focus. The q(false) after it pairs with X(-1536966785).
                val result = androidx.compose.ui.focus.a_2.b(positioned, focusCallback)
                composer.q(false)
                return result
            }
            3 -> {
                val paddingValues = p1 as d0.u0_2
                val composer = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                // This is the flag completion of branch 1 done inline with composer.g on
                // paddingValues. For example, changed = 0 with g false becomes 2, and 2 and 0x13 =
                // 2, so the body runs; changed = 16 becomes 18 and may skip.
                if (((if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed) and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    // The base modifier L0.n_2.a is padded by paddingValues. ContentView then gets
                    // value as the state and the text from the ContentArgs in extra.
                    val modifier = androidx.compose.foundation.layout.a_2.j(L0.n_2.a, paddingValues)
                    val text = (extra as app.navigation2.ContentArgs).text
                    ContentViewKt.ContentView(value as f6.ContentState, modifier, text, composer, 0, 0)
                }
                return Unit
            }
            4 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    composer.X(-1683224055)
                    val onChange = extra as Function1<*, *>
                    val callbackChanged = composer.g(onChange)
                    var callback = composer.N()
                    // The callback from q5.k(4, onChange) is recreated only when composer.g
                    // reports onChange changed or nothing is stored yet.
                    if (callbackChanged || callback === z0.l_2.a) {
                        callback = q5.k(4, onChange)
                        composer.h0(callback)
                    }
                    val onValueChange = callback as Function1<*, *>
                    composer.q(false)
                    val modifier = androidx.compose.foundation.layout.c_2.c(L0.n_2.a, 1.0F)
                    val label = q5.b_2.p
                    val placeholder = q5.b_2.q
                    Y2_2.b(value as z1.z_2, onValueChange, modifier, false, false, null, label, placeholder, null, null, null, null, null,
                            false, null, null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0,
                            8257336)
                }
                return Unit
            }
            5 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val regionCode = (value as C6.Country).regionCode
                    // A Locale with an empty language and regionCode gives the region's name in
                    // the default locale, for example "FR" shows "France" under an English
                    // default. An empty regionCode yields an empty name.
                    val displayCountry = Locale("", regionCode).displayCountry
                    val modifier = androidx.compose.foundation.layout.c_2.c(L0.n_2.a, 1.0F)
                    val remembered = k9.b_2.h(-1683194178, -1683196899, composer)
                    val empty = z0.l_2.a
                    // The result of k9.b_2.h is reused unless it equals z0.l_2.a. In that case
                    // M.d_2.g(composer) supplies a new interaction source.
                    val interactionSource = (if (remembered === empty) M.d_2.g(composer) else remembered) as c0.l_2
                    composer.q(false)
                    composer.X(287061789)
                    val sourceChanged = composer.g(interactionSource)
                    var effect = composer.N()
                    // Only interactionSource is checked, so a new state object in extra alone does
                    // not rebuild the effect. The first state seen stays captured until the source
                    // changes.
                    if (sourceChanged || effect === empty) {
                        val state = extra as z0.U_2<Boolean>
                        effect = q5.l_2(interactionSource, state, null)
                        composer.h0(effect)
                    }
                    val effectBlock = effect as Function2<*, *, *>
                    composer.q(false)
                    z0.d_2.g(interactionSource, effectBlock, composer)
                    composer.q(false)
                    composer.X(-1683207784)
                    var valueChange = composer.N()
                    // No input is checked here: the callback from oe.c0_2(3) is created once, when
                    // nothing is stored, and reused afterwards.
                    if (valueChange === empty) {
                        valueChange = oe.c0_2(3)
                        composer.h0(valueChange)
                    }
                    val onValueChange = valueChange as Function1<*, *>
                    composer.q(false)
                    // The same interactionSource handed to z0.d_2.g is passed to the field. This
                    // keeps the effect and the field bound to one object.
                    Y2_2.a(displayCountry, onValueChange, modifier, false, true, null, q5.b_2.r, null, null, null, null, null,
                            null, false, null, null, null, true, 0, 0, interactionSource, null, null, composer, 1597872, 12582912, 0,
                            7208872)
                }
                return Unit
            }
            6 -> {
                val rowScope = p1 as d0.B0_2
                val composer = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val coupon = value as Coupon
                    val usedAt = coupon.usedAt
                    // Status order matters: a non-null usedAt wins over isExpired. The ActionState
                    // in extra is read only when the coupon is neither used nor expired.
                    if (usedAt != null) {
                        composer.X(-1226378957)
                        val format = c6.StringKey.CouponListPageOfflineUsedAt.toString()
                        // String.format uses the default locale. Surplus arguments are ignored,
                        // and a format needing more arguments than the single date throws
                        // MissingFormatArgumentException.
                        val text = String.format(format, DateFormatKt.formatDate(usedAt))
                        val style = (composer.l(k5_2.a) as j5_2).k
                        // Used and expired labels both colour AppColors.text through S0.u_2.b with
                        // factor 0.3, while the use label passes 0L.
                        c5_2.b(text, null, S0.u_2.b(c6.AppColors.text, 0.3F), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, style, composer, 384, 0, 65530)
                        composer.q(false)
                    } else if (coupon.isExpired) {
                        composer.X(-1225721478)
                        val text = c6.StringKey.CouponListPageOfflineExpired.toString()
                        val style = (composer.l(k5_2.a) as j5_2).k
                        c5_2.b(text, null, S0.u_2.b(c6.AppColors.text, 0.3F), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, style, composer, 384, 0, 65530)
                        composer.q(false)
                    } else {
                        composer.X(-1225221231)
                        // While isLoading is true, LoadingIndicator is shown in place of the use
                        // label.
                        if ((extra as app.cart.actions.ActionState).isLoading) {
                            composer.X(-1225158797)
                            app.ui6.LoadingIndicatorKt.LoadingIndicator(null, 0L, composer, 0, 3)
                            composer.q(false)
                        } else {
                            composer.X(-1225057954)
                            c5_2.b(c6.StringKey.CouponListPageOfflineUse.toString(), null, 0L, 0L, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, (composer.l(k5_2.a) as j5_2).k, composer, 0, 0,
                                    65534)
                            composer.q(false)
                        }
                        composer.q(false)
                    }
                }
                return Unit
            }
            7 -> {
                val columnScope = p1 as d0.B_2
                val composer = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // Only "en" selects the ...En label. "ja" and every other language fall back
                    // to the plain label, so for example ordinal 1 with "de" yields secondLabel.
                    val language = A1.c_2.a.B().c().a.language
                    val ordinal = (value as app.favorites.TabType).ordinal
                    val config = extra as TabConfig
                    val text = when (ordinal) {
                        0 -> if (language == "en") config.labels.firstLabelEn else if (language == "ja") config.labels.firstLabel else config.labels.firstLabel
                        1 -> if (language == "en") config.labels.secondLabelEn else if (language == "ja") config.labels.secondLabel else config.labels.secondLabel
                        2 -> if (language == "en") config.labels.thirdLabelEn else if (language == "ja") config.labels.thirdLabel else config.labels.thirdLabel
                        else -> throw Fc.n_2(0)
                    }
                    c5_2.b(text, null, c6.AppColors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 384, 0, 131066)
                }
                return Unit
            }
            8 -> {
                val rowScope = p1 as d0.B0_2
                val composer = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // value must be an H0.e_2; it receives the isLoading flag from extra, so the
                    // row content comes from whoever built this lambda.
                    val isLoading = (extra as app.cart.actions.ActionState).isLoading
                    (value as H0.e_2).invoke(isLoading, composer, 0)
                }
                return Unit
            }
            9 -> {
                val paddingValues = p1 as d0.u0_2
                val composer = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed) and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(L0.n_2.a, paddingValues)
                    val measurePolicy = d0.y.a(d0.m_2.c, L0.b_2.v, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = L0.a_2.d(modifier, composer)
                    val constructor = k1.j_2.b
                    composer.b0()
                    // When composer.O is true, m(constructor) is called; otherwise k0() is. After
                    // that, measurePolicy, localMap and materialized are passed to z0.d_2.X with
                    // the k1.j_2 setters f, e and d.
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(measurePolicy, k1.j_2.f, composer)
                    z0.d_2.X(localMap, k1.j_2.e, composer)
                    val setCompositeKeyHash = k1.j_2.g
                    // The hash goes to M.d_2.q only when composer.O is true or N() differs from
                    // compositeKeyHash. An unchanged hash on a later pass skips the call.
                    if (composer.O || composer.N() != compositeKeyHash) {
                        M.d_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    z0.d_2.X(materialized, k1.j_2.d, composer)
                    val detail = value as app.navigation2.PointLogDetail
                    // Rows appear in a fixed order: title, points, created-at, then an optional
                    // expiry.
                    DetailRowKt.DetailRow(c6.StringKey.PointLogDetailTitleLabel.toString(), detail.title, composer, 0)
                    val point = (extra as app.model.PointConfig).point
                    // The format receives detail.points then point.name. Since surplus arguments
                    // are ignored, a format with one placeholder shows only the points.
                    DetailRowKt.DetailRow(point.name, String.format(c6.StringKey.PointLogDetailPointValue.toString(), detail.points, point.name), composer, 0)
                    DetailRowKt.DetailRow(c6.StringKey.PointLogDetailCreatedAtLabel.toString(), detail.createdAt, composer, 0)
                    composer.X(562843309)
                    val expiredAt = detail.expiredAt
                    // An empty expiredAt omits the expiry row. X(562843309) and q(false) surround
                    // the check either way.
                    if (expiredAt.length > 0) {
                        DetailRowKt.DetailRow(c6.StringKey.PointLogDetailExpiredAtLabel.toString(), expiredAt, composer, 0)
                    }
                    composer.q(false)
                    // This is the only q call in the document passing true, and it ends the block
                    // begun with b0().
                    composer.q(true)
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 9 lands here, so an unknown kind fails only if value and
                // extra lack this branch's types.
                val columnScope = p1 as d0.B_2
                val composer = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val format = (value as z5.TabTitle).format
                    // value supplies the format and extra the point name. For example, "%s
                    // history" with name "Gold" yields "Gold history".
                    c5_2.b(String.format(format, (extra as app.model.PointConfig).point.name), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
        }
    }
}

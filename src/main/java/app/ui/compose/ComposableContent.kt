/*
 * Dispatches one two-argument invoke to one of fifteen bodies, chosen by caseIndex: fourteen
 * numbered cases and an else branch. Each body reads the three captured fields first, second and
 * third as its own types. Most branches take a composer and an Int flag word and emit UI. Cases 1
 * and 3 take a number and drive scrolling, and case 4 takes a density and constraints and returns
 * computed column sizes and positions; every other branch returns Unit.
 */
package app.ui.compose

import java.util.Arrays
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import z0.*

/**
 * Merged composable, layout and gesture lambdas; [caseIndex] selects the body that runs.
 */
class ComposableContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Fixes caseIndex at 2, so objects built here always run the case 2 body, which reads first as
    // a Z.c_2 state, second as an L0.q_2 modifier and third as a one-argument function.
    constructor(state: Z.c_2, modifier: L0.q_2, block: Function1<*, *>) : this(state, modifier, block, 2)

    // The fields and arguments are cast separately in each branch, so a field of the wrong type
    // for its caseIndex fails with ClassCastException when invoke runs, not when the object is
    // built.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These three values are read on every call, whichever case runs. modifier starts as
        // L0.n_2.a and is a var only because case 9 may replace it before combining it into its
        // chain.
        val columnScope = d0.B_2.a
        val rowScope = d0.C0_2.a
        var modifier: L0.q_2 = L0.n_2.a
        // Values 0 through 13 select explicit branches; 14 and any other value, negatives
        // included, fall through to else.
        when (caseIndex) {
            0 -> {
                val composer = p1 as z0.o_2
                // Only the low two bits of p2 are tested: p2 = 6 gives 6 and 3 = 2, and if
                // composer.E() is also true, only composer.R() runs and no content is emitted; p2
                // = 3 always takes the else path.
                if ((3 and (p2 as Number).toInt()) == 2 && composer.E()) {
                    composer.R()
                } else {
                    val formatArgs = third as Array<Any?>
                    // Arrays.copyOf passes ErrorCode.content a new array of the same length, so
                    // anything the callee does to its args cannot alter the array held in third.
                    val args = Arrays.copyOf(formatArgs, formatArgs.size)
                    ErrorCode.content(first as String, second as String, composer, args)
                }
                return Unit
            }
            1 -> {
                // p2 is ignored here; p1 may be any Number and is narrowed to Float before being
                // passed to N3.x_2 together with second and third.
                val offset = (p1 as Number).toFloat()
                val scrollTask = N3.x_2(offset, second as X.d0_2, third as M3.o_2, null)
                oe.F_2.u(first as oe.D_2, null, null, scrollTask, 3)
                return Unit
            }
            2 -> {
                val composer = p1 as z0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    val state = first as Z.c_2
                    // third and state are wrapped by C1.b_2 and registered under the fixed key
                    // 1156688164, and that wrapped content is handed to Z.q_2.a along with the
                    // state and the modifier from second.
                    val content = H0.f_2.d(1156688164, C1.b_2(third as Function1<Any?, Any?>, state), composer)
                    Z.q_2.a(state, second as L0.q_2, content, composer, 384)
                }
                return Unit
            }
            3 -> {
                val position = (p1 as Number).toFloat()
                val consumed = first as Ref.FloatRef
                // consumed keeps the position already applied, so each call works only on the new
                // part: with consumed at 10 and position 25, delta is 15.
                val delta = position - consumed.element
                val scrollLogic = second as a0.F0_2
                val offset = scrollLogic.g(scrollLogic.c(delta))
                val target = (third as a0.C0_2).a
                // The delta passes through scrollLogic.c and g, is applied to target, and the
                // applied amount is mapped back through f and c into scrolled.
                val scrolled = scrollLogic.c(scrollLogic.f(a0.F0_2.a(target, target.h, offset, 1)))
                // Only what scrollLogic reports as scrolled is added. If 15 was requested but 12
                // applied, consumed becomes 22, and a later call with position 25 asks again for
                // the remaining 3.
                consumed.element += scrolled
                return Unit
            }
            4 -> {
                val density = p1 as G1.b_2
                val constraints = (p2 as G1.a_2).a
                // The width arithmetic below needs a finite value, so a G1.a_2.i(constraints)
                // result of Int.MAX_VALUE is rejected before any of it runs.
                if (G1.a_2.i(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val layoutDirection = G1.k.Ltr
                val contentPadding = first as d0.u0_2
                val startPadding = androidx.compose.foundation.layout.a_2.g(contentPadding, layoutDirection)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.f(contentPadding, layoutDirection) + startPadding
                // gridWidth is the width left after subtracting both horizontal paddings of first
                // for a left-to-right layout, converted through density.n0.
                val gridWidth = G1.a_2.i(constraints) - density.n0(horizontalPadding)
                val arrangement = third as d0.h_2
                val spacing = density.n0(arrangement.a())
                val columns = (second as f0.a_2).a
                // Leftover pixels go one each to the first columns.
                val available = gridWidth - (columns - 1) * spacing
                // Example: gridWidth 1000, 3 columns and spacing 10 give available 980,
                // columnWidth 326 and remainder 2, so the widths become 327, 327, 326 and add back
                // up to 980.
                val columnWidth = available / columns
                val remainder = available % columns
                val widths = ArrayList<Int>(columns)
                for (i in 0 until columns) {
                    widths.add((if (i < remainder) 1 else 0) + columnWidth)
                }
                val sizes = Gc.B_2.p0(widths)
                val positions = IntArray(sizes.size)
                // positions starts as zeros of the same length as sizes and is filled in place by
                // arrangement.c, so sizes must be created before it and both go into the returned
                // f0.s_2.
                arrangement.c(density, gridWidth, sizes, layoutDirection, positions)
                return f0.s_2(sizes, positions)
            }
            5 -> {
                val composer = p1 as z0.o_2
                // This mask is 0xb rather than 3: p2 = 2 passes (2 and 11 = 2), but p2 = 10 gives
                // 10 and 11 = 10, so the body is emitted even when composer.E() is true.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.R()
                } else {
                    val text = first as String
                    val options = second as ha.l_2
                    composer.Y(-709229761)
                    // The two composer.Y calls are matched by the two composer.q(false) calls
                    // below, one after the parser block and one after the document lookup, so the
                    // calls stay paired.
                    composer.Y(1157296644)
                    val changed = composer.g(options)
                    var parser = composer.N()
                    // The parser is rebuilt only when changed is true or the value read from
                    // composer.N() is z0.l_2.a; otherwise the stored parser is reused. A new one
                    // is stored through composer.h0.
                    if (changed || parser === z0.l_2.a) {
                        val builder = G2.f_2()
                        // listOfNotNull drops any null entries. Of those left, only extensions
                        // that are uf.a_2 get to configure the builder; the others are skipped.
                        val extensions = listOfNotNull<jf.a_2>(mf.b_2(1), mf.b_2(0), kf.a_2())
                        for (extension in extensions) {
                            if (extension is uf.a_2) {
                                extension.a(builder)
                            }
                        }
                        parser = uf.b_2(builder)
                        composer.h0(parser)
                    }
                    composer.q(false)
                    val textParser = parser as uf.b_2
                    // The document is produced through z0.d_2.Q using the text and the parser as
                    // inputs, and its value is cast to ia.r_2 before being rendered with the style
                    // from third.
                    val document = z0.d_2.Q(null, text, textParser, ha.b_2(textParser, text, null), composer, 4614).value as ia.r_2
                    composer.q(false)
                    ha.k.b(third as ja.J_2, document, composer, 0)
                }
                return Unit
            }
            6 -> {
                val composer = p1 as z0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.R()
                } else {
                    val itemModifier = second as L0.q_2
                    val item = third as Uc.l_2
                    // The item modifier and item are wrapped by C1.b_2 under the fixed key
                    // -180782811, and that content is passed to ja.L_2.a with first.
                    val content = H0.f_2.b(composer, -180782811, C1.b_2(5, itemModifier, item))
                    ja.L_2.a(first as ja.K_2, content, composer, 384)
                }
                return Unit
            }
            7 -> {
                val composer = p1 as z0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.R()
                } else {
                    app.ui5.B6_2.a(first as L0.q_2, second as ja.K_2, third as H0.e_2, composer, 0, 0)
                }
                return Unit
            }
            8 -> {
                val composer = p1 as z0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    l1.j0_2.a(first as l1.t_2, second as app.compose.view.Z_2, third as H0.e_2, composer, 0)
                }
                return Unit
            }
            9 -> {
                val composer = p1 as z0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    val state = second as p0.U_2
                    // onDrag is built from the state and is used below only if state.d() returns
                    // true. Otherwise modifier passes through unchanged at the start of the chain.
                    val onDrag = p0.v_2(state, 3)
                    val focusable = androidx.compose.foundation.c_2.a(
                        androidx.compose.ui.focus.a_2.b(
                            androidx.compose.ui.focus.a_2.a(
                                androidx.compose.ui.layout.a_2.d(
                                    if (state.d()) e1.w_2.a(modifier, Unit, p0.T_2(state, onDrag, null)) else modifier,
                                    p0.w_2(state, 4),
                                ),
                                state.h,
                            ),
                            p0.w_2(state, 5),
                        ),
                        true,
                        null,
                    )
                    // The key handler is wrapped with p0.F_2 and attached to focusable, and
                    // p0.w_2(state, 7) is applied on top to give withKeys.
                    val keyHandler = p0.w_2(state, 6)
                    val withKeys = androidx.compose.ui.input.key.a_2.a(
                        e1.w_2.a(focusable, 8675309, p0.F_2(keyHandler, null)),
                        p0.w_2(state, 7),
                    )
                    // The selection modifier is added only when state.c() is non-null, state.g()
                    // is true and the selection's a and b differ. A null selection or one with
                    // equal ends leaves modifier as it was.
                    if (state.c() != null && state.g()) {
                        val selection = state.e()
                        if (selection != null && selection.a != selection.b) {
                            Y.k0_2.a
                            modifier = L0.a_2.b(modifier, l1.n_2.h, O3.h_2(state, 11))
                        }
                    }
                    // Order of the chain: the modifier from first comes outermost, then withKeys,
                    // then modifier, which may now carry the selection layer.
                    val combined = (first as L0.q_2).p0(withKeys.p0(modifier))
                    p0.W_2.g(combined, H0.f_2.d(1375295262, K1.o_2(13, third as H0.e_2, state), composer), composer, 48)
                }
                return Unit
            }
            10 -> {
                val composer = p1 as z0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.e(
                            d0.M0_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), first as d0.I0_2),
                            y0.b_2.a,
                        ),
                        second as d0.u0_2,
                    )
                    // Cases 10 to 13 and else emit layout nodes the same way: open with
                    // composer.b0, call composer.m(nodeFactory) when composer.O is true and
                    // composer.k0 otherwise, set the policy, locals, compound key and modifier,
                    // run the children, then close with composer.q(true).
                    val measurePolicy = d0.z0_2.b(d0.m_2.a, L0.b_2.s, composer, 54)
                    val compoundKey = composer.P
                    val locals = composer.n()
                    val materialized = L0.a_2.d(rowModifier, composer)
                    val nodeFactory = k1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(measurePolicy, k1.j_2.f, composer)
                    z0.d_2.X(locals, k1.j_2.e, composer)
                    val setCompoundKey = k1.j_2.g
                    // The compound key is written only when composer.O is true or the value from
                    // composer.N() differs from the key read before the node was opened, so a
                    // repeat pass with the same key skips the write.
                    if (composer.O || composer.N() != compoundKey) {
                        M.d_2.q(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    z0.d_2.X(materialized, k1.j_2.d, composer)
                    (third as H0.e_2).invoke(rowScope, composer, 6)
                    // This closes the node opened by composer.b0 above. Dropping it, or adding
                    // another node without a matching close, unbalances the two.
                    composer.q(true)
                }
                return Unit
            }
            11 -> {
                val composer = p1 as z0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Three nodes are nested here: an outer column, a weighted child for first's
                    // content, and a child for the action. Each child is closed by its own
                    // composer.q(true), and the final one closes the outer column.
                    val columnPolicy = d0.y.a(d0.m_2.g, L0.b_2.v, composer, 6)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = L0.a_2.d(modifier, composer)
                    val nodeFactory = k1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = k1.j_2.f
                    z0.d_2.X(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = k1.j_2.e
                    z0.d_2.X(columnLocals, setLocals, composer)
                    val setCompoundKey = k1.j_2.g
                    if (composer.O || composer.N() != columnKey) {
                        M.d_2.q(columnKey, composer, columnKey, setCompoundKey)
                    }
                    val setModifier = k1.j_2.d
                    z0.d_2.X(columnModifier, setModifier, composer)
                    // weighted is built with weight 1.0 and false from columnScope, so this child
                    // is measured against the space left in the outer column.
                    val weighted = columnScope.b(modifier, 1.0f, false)
                    val topStart = L0.b_2.a
                    val contentPolicy = d0.r_2.e(topStart, false)
                    val contentKey = composer.P
                    val contentLocals = composer.n()
                    val contentModifier = L0.a_2.d(weighted, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(contentPolicy, setMeasurePolicy, composer)
                    z0.d_2.X(contentLocals, setLocals, composer)
                    if (composer.O || composer.N() != contentKey) {
                        M.d_2.q(contentKey, composer, contentKey, setCompoundKey)
                    }
                    z0.d_2.X(contentModifier, setModifier, composer)
                    (first as H0.e_2).invoke(columnScope, composer, 6)
                    composer.q(true)
                    // The action child is positioned by columnScope.a with L0.b_2.L and wrapped
                    // with v0.K0_2.a. It reuses the same topStart box policy as the content child.
                    val actionModifier = androidx.compose.foundation.layout.a_2.j(columnScope.a(modifier, L0.b_2.L), v0.K0_2.a)
                    val actionPolicy = d0.r_2.e(topStart, false)
                    val actionKey = composer.P
                    val actionLocals = composer.n()
                    val actionMaterialized = L0.a_2.d(actionModifier, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(actionPolicy, setMeasurePolicy, composer)
                    z0.d_2.X(actionLocals, setLocals, composer)
                    if (composer.O || composer.N() != actionKey) {
                        M.d_2.q(actionKey, composer, actionKey, setCompoundKey)
                    }
                    z0.d_2.X(actionMaterialized, setModifier, composer)
                    y0.g_2.a
                    val color = v0.q0_2.d(26, composer)
                    val textStyle = v0.k5_2.a(10, composer)
                    val content = third as H0.e_2
                    val action = second as Function2<Any?, Any?, Any?>
                    // third and the action function from second are combined by v0.g_2 under key
                    // 642347978, and run with the color and text style read just above.
                    v7.v0_2.a(color, textStyle, H0.f_2.d(642347978, v0.g_2(3, content, action), composer), composer, 384)
                    // The first of these two closes the action child and the second closes the
                    // outer column, so both must stay.
                    composer.q(true)
                    composer.q(true)
                }
                return Unit
            }
            12 -> {
                val composer = p1 as z0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    val verticalPadding = v0.Z1_2.d
                    val listModifier = w7.f4_2.e(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.a_2.m(first as L0.q_2, 0.0f, verticalPadding, 1),
                        ),
                        second as Y.D0_2,
                    )
                    // listModifier adds vertical padding v0.Z1_2.d to the modifier from first,
                    // then applies w7.f4_2.e with second, before the column node uses it.
                    val columnPolicy = d0.y.a(d0.m_2.c, L0.b_2.v, composer, 0)
                    val columnKey = composer.P
                    val locals = composer.n()
                    val materialized = L0.a_2.d(listModifier, composer)
                    val nodeFactory = k1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(columnPolicy, k1.j_2.f, composer)
                    z0.d_2.X(locals, k1.j_2.e, composer)
                    val setCompoundKey = k1.j_2.g
                    if (composer.O || composer.N() != columnKey) {
                        M.d_2.q(columnKey, composer, columnKey, setCompoundKey)
                    }
                    z0.d_2.X(materialized, k1.j_2.d, composer)
                    (third as H0.e_2).invoke(columnScope, composer, 6)
                    composer.q(true)
                }
                return Unit
            }
            13 -> {
                val composer = p1 as z0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Horizontal padding only on the sides that have leading/trailing content.
                    val padded = androidx.compose.foundation.layout.a_2.o(
                        rowScope.b(modifier, true),
                        if (first != null) v0.Z1_2.c else 0f,
                        0.0f,
                        if (second != null) v0.Z1_2.c else 0f,
                        0.0f,
                        10,
                    )
                    // Example: with first null and second set, padded gets 0f on one side and
                    // v0.Z1_2.c on the other, and the box policy here is built with false, unlike
                    // the else branch.
                    val boxPolicy = d0.r_2.e(L0.b_2.a, false)
                    val boxKey = composer.P
                    val locals = composer.n()
                    val materialized = L0.a_2.d(padded, composer)
                    val nodeFactory = k1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(boxPolicy, k1.j_2.f, composer)
                    z0.d_2.X(locals, k1.j_2.e, composer)
                    val setCompoundKey = k1.j_2.g
                    if (composer.O || composer.N() != boxKey) {
                        M.d_2.q(boxKey, composer, boxKey, setCompoundKey)
                    }
                    z0.d_2.X(materialized, k1.j_2.d, composer)
                    (third as H0.e_2).invoke(composer, 0)
                    composer.q(true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as z0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // The else branch tags modifier with "Container" and draws through d0.J0_2
                    // with a property reference to the value of first and the padding from second.
                    val container = androidx.compose.ui.layout.a_2.c(modifier, "Container")
                    val stateType = z0.U_2::class.java
                    val valueState = first as z0.U_2
                    // valueProperty reads the "value" getter of the z0.U_2 in first, so the
                    // drawing code can read the current value through it rather than a copy taken
                    // now.
                    val valueProperty = Be.o_2(0, 10, stateType, valueState, "value", "getValue()Ljava/lang/Object;")
                    v0.Y2_2.a
                    val padding = second as d0.u0_2
                    val drawn = androidx.compose.ui.draw.a_2.c(container, d0.J0_2(28, valueProperty, padding))
                    // Unlike case 13, this box policy is built with true; third is then invoked
                    // directly with the composer and 0 as its content.
                    val boxPolicy = d0.r_2.e(L0.b_2.a, true)
                    val boxKey = composer.P
                    val locals = composer.n()
                    val materialized = L0.a_2.d(drawn, composer)
                    val nodeFactory = k1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(boxPolicy, k1.j_2.f, composer)
                    z0.d_2.X(locals, k1.j_2.e, composer)
                    val setCompoundKey = k1.j_2.g
                    if (composer.O || composer.N() != boxKey) {
                        M.d_2.q(boxKey, composer, boxKey, setCompoundKey)
                    }
                    z0.d_2.X(materialized, k1.j_2.d, composer)
                    (third as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.q(true)
                }
                return Unit
            }
        }
    }
}

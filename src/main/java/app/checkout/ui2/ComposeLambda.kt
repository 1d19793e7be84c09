/*
 * Renders one of several composable bodies, chosen by the index given at construction, and passes
 * owner to every body as its handler. The class is itself a function of composer and changed
 * flags, so instances can be handed to H0.f_2.d as content. Several branches build a nested
 * ComposeLambda with a lower index to supply the inner content of a y.f or t3_2.a call. Index 21
 * builds a node step by step, and any index outside 0 to 28 falls through to StoreActionRow.
 */
package app.checkout.ui2

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.action.ActionHandler
import app.dialogs.DialogClickAction
import app.dialogs.DialogComposables
import app.dialogs.DialogDetailComposables
import app.forms.FormComposables
import app.forms.FormEditComposables
import app.lists.ListComposables
import app.lists.ListDetailComposables
import app.screens.ScreenComposables
import app.sections.SectionComposeLambda
import app.widgets.ColorSampleKt
import app.widgets.StoreActionRowKt
import v0.b2_2
import v0.t3_2
import v0.y
import z0.o_2
import z0.*

class ComposeLambda(
    val owner: ActionHandler,
    val index: Int,
) : Function2<o_2, Int, Unit> {
    override fun invoke(
        composer: o_2,
        changed: Int,
    ) {
        // Nothing changed and the composer may skip this group.
        if ((changed and 3) == 2 && composer.E()) {
            composer.R()
            return
        }
        // Indices 7, 17, 20, 23 and 27 wrap a StoreActionRow body (indices 6, 16, 19, 22 and 26)
        // in y.f with a topBarTitle. Indices 13 and 15 pair a ColorSample body (indices 12 and 14)
        // with a SectionComposeLambda.
        when (index) {
            0 -> ColorSampleKt.ColorSample(owner, null, composer, 0, 2)
            1 -> ColorSampleKt.ColorSample(owner, null, composer, 0, 2)
            2 -> ColorSampleKt.ColorSample(owner, null, composer, 0, 2)
            3 -> StoreActionRowKt.StoreActionRow(owner, composer, 0)
            4 -> ColorSampleKt.ColorSample(owner, null, composer, 0, 2)
            5 -> ColorSampleKt.ColorSample(owner, null, composer, 0, 2)
            6 -> StoreActionRowKt.StoreActionRow(owner, composer, 0)
            // The integer passed to H0.f_2.d beside each nested instance differs at every call
            // site in this file.
            7 -> y.f(
                ScreenComposables.topBarTitle, null, H0.f_2.d(998013941, ComposeLambda(owner, 6), composer),
                null, 0.0f, null, null, composer, 390, 250,
            )
            8 -> ColorSampleKt.ColorSample(owner, null, composer, 0, 2)
            9 -> ColorSampleKt.ColorSample(owner, null, composer, 0, 2)
            10 -> StoreActionRowKt.StoreActionRow(owner, composer, 0)
            11 -> ColorSampleKt.ColorSample(owner, null, composer, 0, 2)
            12 -> ColorSampleKt.ColorSample(owner, null, composer, 0, 2)
            // t3_2.a gets two content functions: a ComposeLambda with index 12 as the third
            // argument and a SectionComposeLambda with index 7 as the tenth, next to
            // DialogComposables.header.
            13 -> t3_2.a(
                null, DialogComposables.header, H0.f_2.d(1982295540, ComposeLambda(owner, 12), composer),
                null, null, 0, 0L, 0L, null, H0.f_2.d(1701486698, SectionComposeLambda(owner, 7), composer),
                composer, 805306800, 505,
            )
            14 -> ColorSampleKt.ColorSample(owner, null, composer, 0, 2)
            // Same shape as index 13, but with the detail header, index 14 as inner content and
            // SectionComposeLambda index 16.
            15 -> t3_2.a(
                null, DialogDetailComposables.header, H0.f_2.d(1745055654, ComposeLambda(owner, 14), composer),
                null, null, 0, 0L, 0L, null, H0.f_2.d(-222793316, SectionComposeLambda(owner, 16), composer),
                composer, 805306800, 505,
            )
            16 -> StoreActionRowKt.StoreActionRow(owner, composer, 0)
            17 -> y.f(
                FormComposables.topBarTitle, null, H0.f_2.d(-2022871813, ComposeLambda(owner, 16), composer),
                null, 0.0f, null, null, composer, 390, 250,
            )
            18 -> ColorSampleKt.ColorSample(owner, null, composer, 0, 2)
            19 -> StoreActionRowKt.StoreActionRow(owner, composer, 0)
            20 -> y.f(
                FormEditComposables.topBarTitle, null, H0.f_2.d(1101774651, ComposeLambda(owner, 19), composer),
                null, 0.0f, null, null, composer, 390, 250,
            )
            21 -> {
                // Column holding a full-width button followed by the sample row.
                val modifierCompanion = L0.n_2.a
                // The measure policy, key hash, composer.n() map and materialized modifier are all
                // read before composer.b0(). The z0.d_2.X calls below then write them to the node.
                val measurePolicy = d0.y.a(d0.m_2.c, L0.b_2.v, composer, 0)
                val compoundKeyHash = composer.P
                val localMap = composer.n()
                val materialized = L0.a_2.d(modifierCompanion, composer)
                val nodeFactory = k1.j_2.b
                composer.b0()
                // When composer.O is true, a node is made with the factory from k1.j_2.b.
                // Otherwise composer.k0() runs instead.
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                z0.d_2.X(measurePolicy, k1.j_2.f, composer)
                z0.d_2.X(localMap, k1.j_2.e, composer)
                val setCompoundHash = k1.j_2.g
                // The key hash read earlier is written only when composer.O is true or
                // composer.N() returns a different value, so an unchanged hash is not set again.
                if (composer.O || composer.N() != compoundKeyHash) {
                    M.d_2.q(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
                }
                z0.d_2.X(materialized, k1.j_2.d, composer)
                // The base modifier goes through c_2.c with 1.0f, then a_2.k with 16f, then c_2.e
                // with 44f, in that order.
                val buttonModifier = c_2.e(a_2.k(c_2.c(modifierCompanion, 1.0f), 16f), 44f)
                composer.X(1593928543)
                val handler = owner
                // A new DialogClickAction with code 3 is built and stored through h0 only when
                // composer.i(handler) is true or N() yields z0.l_2.a. Otherwise the earlier object
                // is reused, so the click function keeps its identity across passes with the same
                // owner.
                val handlerChanged = composer.i(handler)
                var remembered = composer.N()
                if (handlerChanged || remembered === z0.l_2.a) {
                    remembered = DialogClickAction(handler, 3)
                    composer.h0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as Function0<Unit>
                // Runs once the click action is settled and matches the composer.X(1593928543)
                // above.
                composer.q(false)
                b2_2.b(
                    onClick, buttonModifier, false, null, null, null, null, null, null,
                    FormEditComposables.buttonContent, composer, 805306416, 508,
                )
                // The sample row comes after the button and before composer.q(true).
                ColorSampleKt.ColorSample(handler, null, composer, 0, 2)
                // Passes true, unlike the false used after each composer.X, and follows the
                // composer.b0() at the start of this branch.
                composer.q(true)
            }
            22 -> StoreActionRowKt.StoreActionRow(owner, composer, 0)
            23 -> y.f(
                ListComposables.topBarTitle, null, H0.f_2.d(-1902864545, ComposeLambda(owner, 22), composer),
                null, 0.0f, null, null, composer, 390, 250,
            )
            24 -> ColorSampleKt.ColorSample(owner, null, composer, 0, 2)
            25 -> ColorSampleKt.ColorSample(owner, null, composer, 0, 2)
            26 -> StoreActionRowKt.StoreActionRow(owner, composer, 0)
            27 -> y.f(
                ListDetailComposables.topBarTitle, null, H0.f_2.d(-692885306, ComposeLambda(owner, 26), composer),
                null, 0.0f, null, null, composer, 390, 250,
            )
            // Index 28 is the last explicit case. Any other value, negatives included, reaches the
            // else branch and draws StoreActionRow.
            28 -> ColorSampleKt.ColorSample(owner, null, composer, 0, 2)
            else -> StoreActionRowKt.StoreActionRow(owner, composer, 0)
        }
    }
}

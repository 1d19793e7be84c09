/*
 * Draws the content for one toggle state, chosen by $context2 and by the checked value in
 * $context1. Variants 0 and 3 show one of two P1_2.a drawings: Z7_2.b() when checked and
 * w7.h_2.a() otherwise. Variants 1 and 2 build the same modified box through c_2.m, F7_2.a, Z3_2.a
 * and c7_2.b and pass it to r_2.a. ActionButtonContent uses variants 0 and 3. Every branch jumps
 * to the group end when the low bits of changed are 2 and the composer is skipping.
 */
package app.customer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.layout.c_2;

import d0.r_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v0.P1_2;

import app.ui5.F7_2;
import app.ui5.Z7_2;
import app.ui5.b7_2;
import app.ui5.c7_2;

import app.ui6.Z3_2;

public final class LoadingIndicatorContent implements Function2 {
    public final boolean $context1;
    public final int $context2;

    public LoadingIndicatorContent(boolean checked, int variant) {
        this.$context2 = variant;
        this.$context1 = checked;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$context2) {
            case 0: {
                Composer $composer = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    P1_2.a(this.$context1 ? Z7_2.b() : w7.h_2.a(), null, null, 0L, $composer, 48, 12);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer $composer = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    Modifier sized = c_2.m(L0.n_2.a, 60);
                    // The radius 8 goes to k0.e_2.b twice, once for F7_2.a and once for Z3_2.a, so
                    // both calls receive shapes built from the same value.
                    float radius = 8;
                    Modifier clipped = F7_2.a(sized, k0.e_2.b(radius));
                    boolean checked = this.$context1;
                    // Checked changes two Z3_2.a arguments together. Unchecked passes 1 with getF,
                    // and checked passes 2 with getC.
                    r_2.a(c7_2.b(Z3_2.a(clipped, !checked ? 1 : 2, checked ? S0.U_2Kt.getC(Color.Companion) : S0.U_2Kt.getF(Color.Companion), k0.e_2.b(radius)), 0L, b7_2.d($composer), 54), $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer $composer = (Composer) composer;
                // This branch builds exactly what variant 1 builds.
                if ((((Number) changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    Modifier sized = c_2.m(L0.n_2.a, 60);
                    float radius = 8;
                    Modifier clipped = F7_2.a(sized, k0.e_2.b(radius));
                    boolean checked = this.$context1;
                    r_2.a(c7_2.b(Z3_2.a(clipped, !checked ? 1 : 2, checked ? S0.U_2Kt.getC(Color.Companion) : S0.U_2Kt.getF(Color.Companion), k0.e_2.b(radius)), 0L, b7_2.d($composer), 54), $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer $composer = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // Any $context2 other than 0, 1 or 2 lands here. Unlike variant 0, each branch
                    // gets its own replace group with its own key, so the composer keeps the two
                    // drawings in separate groups when checked flips.
                    if (this.$context1) {
                        $composer.startReplaceGroup(-912541371);
                        P1_2.a(Z7_2.b(), null, null, 0L, $composer, 48, 12);
                        $composer.endReplaceGroup();
                        break;
                    } else {
                        $composer.startReplaceGroup(-912284350);
                        P1_2.a(w7.h_2.a(), null, null, 0L, $composer, 48, 12);
                        $composer.endReplaceGroup();
                        break;
                    }
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}

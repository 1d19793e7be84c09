package app.product;

import app.action.ActionHandler;
import app.mypage.ButtonContentLambda;

import H0.f_2;
import v0.b2_2;
import v0.c4_2;

import z0.U_2;
import z0.l_2;
import z0.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content callback with two kinds. Kind 0 builds ResetStateLambda kind 0 and ButtonContentLambda
 * kind 1. The other kind uses 1 and 2.
 */
public final class ComposableContentLambda implements Function2 {
    public final int kind;
    public final ActionHandler host;
    public final U_2 state;
    public final c4_2 colors;

    public ComposableContentLambda(ActionHandler handler, U_2 mutableState, c4_2 colorsVal, int i) {
        this.kind = i;
        this.host = handler;
        this.state = mutableState;
        this.colors = colorsVal;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        ActionHandler actionHandler = this.host;
        U_2 state = this.state;
        c4_2 colors = this.colors;
        switch (this.kind) {
            case 0:
                o_2 c = (o_2) p1;
                // The body is skipped, and c.R() is called instead, only when p2's low two bits
                // equal 2 and c.E() is true. For example, p2 = 6 has low bits 2, while p2 = 7 has
                // 3.
                if ((((Number) p2).intValue() & 3) != 2 || !c.E()) {
                    c.X(1723853357);
                    boolean changed = c.i(actionHandler);
                    Object remembered = c.N();
                    // A new ResetStateLambda is stored only when c.i(actionHandler) reports a
                    // change or nothing is stored yet (l_2.a). Otherwise the stored instance is
                    // reused.
                    if (changed || remembered == l_2.a) {
                        remembered = new ResetStateLambda(actionHandler, state, 0);
                        c.h0(remembered);
                    }
                    c.q(false);
                    b2_2.m((Function0) remembered, null, false, null, null, null, null, null, null, f_2.d(427678753, new ButtonContentLambda(colors, 1), c), c, 805306368, 510);
                    break;
                } else {
                    c.R();
                    break;
                }
            default:
                o_2 c2 = (o_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !c2.E()) {
                    c2.X(1777257190);
                    boolean changed2 = c2.i(actionHandler);
                    Object remembered2 = c2.N();
                    if (changed2 || remembered2 == l_2.a) {
                        remembered2 = new ResetStateLambda(actionHandler, state, 1);
                        c2.h0(remembered2);
                    }
                    c2.q(false);
                    b2_2.m((Function0) remembered2, null, false, null, null, null, null, null, null, f_2.d(308038713, new ButtonContentLambda(colors, 2), c2), c2, 805306368, 510);
                    break;
                } else {
                    c2.R();
                    break;
                }
        }
        return unit;
    }
}

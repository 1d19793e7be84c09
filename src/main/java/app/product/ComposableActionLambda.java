package app.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import H0.f_2;
import v0.b2_2;
import v0.c4_2;

import z0.U_2;
import z0.l_2;
import z0.o_2;

import app.mypage.ButtonContentLambda;
import app.product.ui2.ButtonIcons;
import app.raffle2.StateActionLambda;

/**
 * Content callback with three kinds. Kinds 0 and 1 build a ResetValueLambda of the same kind and
 * differ only in the icon content. Kind 2 builds a StateActionLambda instead.
 */
public final class ComposableActionLambda implements Function2 {
    public final int kind;
    public final c4_2 drawerState;
    public final U_2 state;

    public ComposableActionLambda(c4_2 drawerStateVal, U_2 mutableState, int i) {
        this.kind = i;
        this.drawerState = drawerStateVal;
        this.state = mutableState;
    }

    /**
     * The (state, drawerState) argument order selects kind 2. The other constructor takes the kind
     * explicitly.
     */
    public ComposableActionLambda(U_2 mutableState, c4_2 drawerStateVal) {
        this.kind = 2;
        this.state = mutableState;
        this.drawerState = drawerStateVal;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        c4_2 drawerState = this.drawerState;
        U_2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                o_2 c = (o_2) p1;
                // The body is skipped, and c.R() is called, only when p2's low two bits equal 2
                // and c.E() is true.
                if ((((Number) p2).intValue() & 3) != 2 || !c.E()) {
                    c.X(1723870025);
                    boolean changed = c.g(drawerState);
                    Object remembered = c.N();
                    // The lambda is replaced only when c.g(drawerState) reports a change or
                    // nothing is stored yet. Otherwise the stored ResetValueLambda is reused.
                    if (changed || remembered == l_2.a) {
                        remembered = new ResetValueLambda(drawerState, mutableState, 0);
                        c.h0(remembered);
                    }
                    c.q(false);
                    b2_2.g((Function0) remembered, null, false, null, null, ComposableCacheFive.contentA, c, 196608, 30);
                    break;
                } else {
                    c.R();
                    break;
                }
            case 1:
                o_2 c2 = (o_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !c2.E()) {
                    c2.X(1777273858);
                    boolean changed2 = c2.g(drawerState);
                    Object remembered2 = c2.N();
                    if (changed2 || remembered2 == l_2.a) {
                        remembered2 = new ResetValueLambda(drawerState, mutableState, 1);
                        c2.h0(remembered2);
                    }
                    c2.q(false);
                    b2_2.g((Function0) remembered2, null, false, null, null, ButtonIcons.icon, c2, 196608, 30);
                    break;
                } else {
                    c2.R();
                    break;
                }
            default:
                o_2 c3 = (o_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !c3.E()) {
                    c3.X(899465430);
                    Object remembered3 = c3.N();
                    // Unlike kinds 0 and 1, there is no change check here. The StateActionLambda
                    // is built only when nothing is stored yet, and the stored one is reused after
                    // that.
                    if (remembered3 == l_2.a) {
                        remembered3 = new StateActionLambda(mutableState, 25);
                        c3.h0(remembered3);
                    }
                    c3.q(false);
                    // drawerState is used here only as input to ButtonContentLambda kind 3.
                    b2_2.m((Function0) remembered3, null, false, null, null, null, null, null, null, f_2.d(-1465886219, new ButtonContentLambda(drawerState, 3), c3), c3, 805306374, 510);
                    break;
                } else {
                    c3.R();
                    break;
                }
        }
        return unit;
    }
}

package app.product;

import app.action.ActionHandler;

import H0.f_2;
import v0.b2_2;
import v0.f4_2;

import z0.U_2;
import z0.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content callback that passes snackbarHost and a PageLoadingState body to b2_2.l. The two kinds
 * differ only in the PageLoadingState kind and the key given to f_2.d.
 */
public final class ScaffoldContentLambda implements Function2 {
    public final int kind;
    public final f4_2 snackbarHost;
    public final ActionHandler host;
    public final U_2 state;

    public ScaffoldContentLambda(f4_2 snackbarHostVal, ActionHandler handler, U_2 mutableState, int i) {
        this.kind = i;
        this.snackbarHost = snackbarHostVal;
        this.host = handler;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        f4_2 snackbarHost = this.snackbarHost;
        ActionHandler actionHandler = this.host;
        U_2 state = this.state;
        switch (this.kind) {
            case 0:
                o_2 composer = (o_2) p1;
                // When p2's low two bits equal 2 and composer.E() is true, only composer.R() runs
                // and b2_2.l is not called.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.E()) {
                    b2_2.l(snackbarHost, null, f_2.d(-418025039, new PageLoadingState(actionHandler, state, 0), composer), composer, 390);
                    break;
                } else {
                    composer.R();
                    break;
                }
            default:
                o_2 composer2 = (o_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer2.E()) {
                    b2_2.l(snackbarHost, null, f_2.d(-1799074647, new PageLoadingState(actionHandler, state, 1), composer2), composer2, 390);
                    break;
                } else {
                    composer2.R();
                    break;
                }
        }
        return unit;
    }
}

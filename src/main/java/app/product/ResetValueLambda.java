package app.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import v0.c4_2;
import z0.U_2;

/**
 * Both kinds set the state to false and then call sheetState.a(). Only the instance kind differs.
 */
public final class ResetValueLambda implements Function0 {
    public final int kind;
    public final c4_2 sheetState;
    public final U_2 state;

    public ResetValueLambda(c4_2 sheetStateVal, U_2 mutableState, int i) {
        this.kind = i;
        this.sheetState = sheetStateVal;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        c4_2 sheetState = this.sheetState;
        U_2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                // The state is cleared first, so it already reads false when sheetState.a() runs.
                mutableState.setValue(Boolean.FALSE);
                sheetState.a();
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                sheetState.a();
                return unit;
        }
    }
}

package app.ui3;

import d.q_2;
import kotlin.jvm.functions.Function0;

import z0.U_2;

public final class BackHandlerCallback extends q_2 {
    public final U_2 $action;

    public BackHandlerCallback(U_2 mutableState, boolean bl) {
        super(bl);
        this.$action = mutableState;
    }

    /**
     * Reads the state on every call, so the Function0 stored most recently runs. Any other stored
     * value throws.
     */
    @Override
    public final void b() {
        ((Function0)this.$action.getValue()).invoke();
    }
}

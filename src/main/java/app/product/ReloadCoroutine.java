package app.product;

import app.ui.list.ContentSource;

import B7.A0_2;
import Fc.s_2;
import Kc.b_2;
import Lc.a_2;
import Mc.j_2;
import oe.D_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that calls the ContentSource held in state.a once and finishes without
 * suspending. state.a must be a ContentSource or the cast throws.
 */
public final class ReloadCoroutine extends j_2 implements Function2 {
    public final A0_2 state;

    public ReloadCoroutine(A0_2 ref, b_2 continuation) {
        super(2, continuation);
        this.state = ref;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReloadCoroutine) k((b_2) p2, (D_2) p1)).m(Unit.INSTANCE);
    }

    @Override
    public final b_2 k(b_2 continuation, Object obj) {
        // Each start gets a new instance that shares the same state reference.
        return new ReloadCoroutine(this.state, continuation);
    }

    @Override
    public final Object m(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        s_2.b(obj);
        ((ContentSource) this.state.a).invoke();
        return Unit.INSTANCE;
    }
}

package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import Fc.s_2;
import Kc.b_2;
import Lc.a_2;
import Mc.j_2;
import oe.D_2;
import oe.F_2;

/**
 * Puts scale and both offsets back by handing a scale task and two offset reset tasks to the scope
 * taken from the first argument.
 */
public final class ResetAnimationCoroutine extends j_2 implements Function2 {
    public Object L$0;
    public final OffsetAnimationState $state;

    public ResetAnimationCoroutine(OffsetAnimationState offsetAnimationState, b_2 continuation) {
        super(2, continuation);
        this.$state = offsetAnimationState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ResetAnimationCoroutine)this.k((b_2)object2, (D_2)object)).m(Unit.INSTANCE);
    }

    @Override
    public final b_2 k(b_2 continuation, Object object) {
        ResetAnimationCoroutine coroutine = new ResetAnimationCoroutine(this.$state, continuation);
        coroutine.L$0 = object;
        return coroutine;
    }

    @Override
    public final Object m(Object object) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        s_2.b(object);
        D_2 scope = (D_2)this.L$0;
        OffsetAnimationState state = this.$state;
        F_2.u(scope, null, null, new ScaleToOneSuspend(state, null), 3);
        // Each axis gets h(0, 0) just before its own reset task is handed over, X first and then
        // Y.
        state.offsetX.h(Float.valueOf(0.0f), Float.valueOf(0.0f));
        F_2.u(scope, null, null, new ResetOffsetXCoroutine(state, null), 3);
        state.offsetY.h(Float.valueOf(0.0f), Float.valueOf(0.0f));
        // Returns whatever the last F_2.u call returns, not Unit.
        return F_2.u(scope, null, null, new ResetOffsetYCoroutine(state, null), 3);
    }
}

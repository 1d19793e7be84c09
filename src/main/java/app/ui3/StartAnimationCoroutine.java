package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import Fc.s_2;
import Kc.b_2;
import Lc.a_2;
import Mc.j_2;
import app.cache.RateTracker;
import app.ui5.VelocityUtils;
import oe.D_2;
import oe.F_2;

public final class StartAnimationCoroutine extends j_2 implements Function2 {
    public Object L$0;
    public final OffsetAnimationState $state;

    public StartAnimationCoroutine(OffsetAnimationState offsetAnimationState, b_2 continuation) {
        super(2, continuation);
        this.$state = offsetAnimationState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each invoke builds a fresh instance that holds the first argument as its scope, then
        // runs it with Unit.
        return ((StartAnimationCoroutine)this.k((b_2)object2, (D_2)object)).m(Unit.INSTANCE);
    }

    @Override
    public final b_2 k(b_2 continuation, Object object) {
        StartAnimationCoroutine coroutine = new StartAnimationCoroutine(this.$state, continuation);
        coroutine.L$0 = object;
        return coroutine;
    }

    @Override
    public final Object m(Object object) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        s_2.b(object);
        D_2 scope = (D_2)this.L$0;
        OffsetAnimationState state = this.$state;
        // The velocity is stepped once and shared by both snap tasks, so the start and end offsets
        // get the same value.
        if (state.firstFrame) {
            RateTracker frameClock = state.frameClock;
            long velocity = frameClock.step(VelocityUtils.Velocity(Float.MAX_VALUE, Float.MAX_VALUE));
            F_2.u(scope, null, null, new SnapStartOffsetSuspend(state, velocity, null), 3);
            F_2.u(scope, null, null, new SnapEndOffsetSuspend(state, velocity, null), 3);
        }
        // firstFrame ends true whether or not the snap branch ran.
        state.firstFrame = true;
        // The scale reset task is handed over only while scale reads below 1.0.
        if (((Number)state.scale.e()).floatValue() < 1.0f) {
            F_2.u(scope, null, null, new ResetScaleSnapSuspend(state, null), 3);
        }
        return Unit.INSTANCE;
    }
}

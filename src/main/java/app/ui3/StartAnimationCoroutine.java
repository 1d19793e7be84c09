/*
 * Suspend lambda working on an OffsetAnimationState. When firstFrame is set, it gets a velocity
 * from the state's tracker through VelocityUtils.step and hands SnapStartOffsetSuspend and
 * SnapEndOffsetSuspend, both built with that velocity, to F_2.u. It then sets firstFrame to true
 * and, if the scale is below 1, also hands over ResetScaleSnapSuspend. invoke creates a fresh copy
 * that holds the scope in L$0 and runs the body at once.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import app.ui5.VelocityUtils;
import kotlinx.coroutines.CoroutineScope;
import oe.F_2;

public final class StartAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final OffsetAnimationState $state;

    /** As LoadStateCoroutine builds it (under the name OffsetStateCoroutine): run at once on its scope by {@link #invoke(Object)}. */
    public StartAnimationCoroutine(OffsetAnimationState offsetAnimationState) {
        this(offsetAnimationState, null);
    }

    /** Runs the body on the given scope at once (it only launches, so it never suspends). */
    public final Object invoke(Object scope) {
        return this.invoke(scope, null);
    }

    /**
     * The continuation goes to SuspendLambda with arity 2; the one-argument constructor passes
     * null.
     */
    public StartAnimationCoroutine(OffsetAnimationState offsetAnimationState, Continuation continuation) {
        super(2, continuation);
        this.$state = offsetAnimationState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((StartAnimationCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        StartAnimationCoroutine coroutine = new StartAnimationCoroutine(this.$state, continuation);
        coroutine.L$0 = object;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        CoroutineScope scope = (CoroutineScope)this.L$0;
        OffsetAnimationState state = this.$state;
        // With firstFrame false the two offset jobs are skipped, but the flag is still set back to
        // true below, so the following run does them.
        if (state.firstFrame) {
            VelocityTracker frameClock = state.frameClock;
            // Float.MAX_VALUE on both axes is passed as the second argument, and the single packed
            // result goes to both snap jobs.
            long velocity = VelocityUtils.step(frameClock, VelocityUtils.Velocity(Float.MAX_VALUE, Float.MAX_VALUE));
            F_2.u(scope, null, null, new SnapStartOffsetSuspend(state, velocity), 3);
            F_2.u(scope, null, null, new SnapEndOffsetSuspend(state, velocity), 3);
        }
        // Set whether or not the branch ran, so only a run that follows setting the flag to false
        // skips the offset jobs.
        state.firstFrame = true;
        // Scale bounds are 0.9 to 3.0, so this matches only values from 0.9 up to just under 1.
        if (((Number)state.scale.getValue()).floatValue() < 1.0f) {
            F_2.u(scope, null, null, new ResetScaleSnapSuspend(state), 3);
        }
        // Returns Unit whichever branches ran.
        return Unit.INSTANCE;
    }
}

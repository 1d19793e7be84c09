/*
 * Suspend lambda that resets the state's transform. It hands ScaleToOneSuspend,
 * ResetStateBCoroutine and ResetStateCCoroutine to F_2.u with the receiving scope, in that order,
 * and pins the x and y offset bounds to 0..0 between those calls. invoke builds a fresh copy
 * through create, which stores the scope in L$0, and runs invokeSuspend at once with Unit.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import oe.F_2;

public final class ResetAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final OffsetAnimationState $state;

    public ResetAnimationCoroutine(OffsetAnimationState offsetAnimationState, Continuation continuation) {
        super(2, continuation);
        this.$state = offsetAnimationState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ResetAnimationCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ResetAnimationCoroutine coroutine = new ResetAnimationCoroutine(this.$state, continuation);
        // invokeSuspend reads the scope back from L$0, so create must set it before the body runs.
        coroutine.L$0 = object;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if a failure result is passed in; invoke always passes Unit, so the body
        // continues.
        kotlin.ResultKt.throwOnFailure(object);
        CoroutineScope scope = (CoroutineScope)this.L$0;
        OffsetAnimationState state = this.$state;
        F_2.u(scope, null, null, new ScaleToOneSuspend(state), 3);
        // The x bounds are narrowed after the scale job is handed over and before the x job, and
        // the y bounds likewise before the y job.
        state.offsetX.updateBounds(Float.valueOf(0.0f), Float.valueOf(0.0f));
        F_2.u(scope, null, null, new ResetStateBCoroutine(state), 3);
        state.offsetY.updateBounds(Float.valueOf(0.0f), Float.valueOf(0.0f));
        // Returns whatever F_2.u returns for the last job rather than Unit.
        return F_2.u(scope, null, null, new ResetStateCCoroutine(state), 3);
    }
}

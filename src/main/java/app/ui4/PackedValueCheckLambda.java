/*
 * Suspend lambda that takes a Constraints value and completes at once, without suspending, with
 * true when the constraints are not unbounded. invoke builds a new instance from the argument and
 * runs it immediately, while create only builds the instance for later resumption.
 */
package app.ui4;

import app.constraints.Constraints;
import app.continuation.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.result.ResultKt;

import coroutine.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PackedValueCheckLambda extends SuspendLambda implements Function2 {
    public long packedValue;

    public PackedValueCheckLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PackedValueCheckLambda packedValueCheckLambda = new PackedValueCheckLambda(2, (Continuation) obj2);
        // Only the packed long is kept, not the Constraints object it came from.
        packedValueCheckLambda.packedValue = ((Constraints) obj).value;
        return packedValueCheckLambda.resume(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PackedValueCheckLambda packedValueCheckLambda = new PackedValueCheckLambda(2, continuation);
        packedValueCheckLambda.packedValue = ((Constraints) obj).value;
        return packedValueCheckLambda;
    }

    @Override
    public final Object resume(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkFailure(obj);
        return Boolean.valueOf(!Constraints.isUnbounded(this.packedValue));
    }
}

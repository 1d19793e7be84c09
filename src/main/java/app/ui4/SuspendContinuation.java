/*
 * Continuation that keeps the resumed value, sets the top bit of label and re-enters
 * HostImpl.dispatch with itself as the only argument.
 */
package app.ui4;

import app.continuation.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final HostImpl owner;
    public Object result;
    public int label;

    public SuspendContinuation(HostImpl hostImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = hostImpl;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(this);
    }
}

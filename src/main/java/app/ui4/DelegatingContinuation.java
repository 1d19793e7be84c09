/*
 * Continuation that stores a resumed value and re-enters ProductFragmentSelections.select, passing
 * itself and null for both other arguments.
 */
package app.ui4;

import app.continuation.ContinuationImpl;
import app.imageload.ImageRequest;

public final class DelegatingContinuation extends ContinuationImpl {
    public final ProductFragmentSelections owner;
    public ImageRequest collector;
    public Object result;
    public int label;

    public DelegatingContinuation(ProductFragmentSelections productFragmentSelections, ContinuationImpl continuation) {
        super(continuation);
        this.owner = productFragmentSelections;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, before select runs again with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.select(null, null, this);
    }
}

/*
 * Callback that runs three ContentSource callbacks held in shared ObjectRef cells, always in the
 * order first, second, third. Every kind does exactly the same thing.
 */
package app.product;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.ui.list.ContentSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAllLambda implements Function0 {
    public final int kind;
    public final ObjectRef first;
    public final ObjectRef second;
    public final ObjectRef third;

    /**
     * The refs are stored, not their elements, so assigning a new element to a ref after
     * construction changes what a later invoke runs.
     */
    public InvokeAllLambda(ObjectRef firstRef, ObjectRef secondRef, ObjectRef thirdRef, int i) {
        this.kind = i;
        this.first = firstRef;
        this.second = secondRef;
        this.third = thirdRef;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ObjectRef firstRef = this.first;
        ObjectRef secondRef = this.second;
        ObjectRef thirdRef = this.third;
        switch (this.kind) {
            // Each element is read at call time; a null element throws NullPointerException and a
            // non-ContentSource element throws ClassCastException, and either one stops the calls
            // after it.
            case 0:
                ((ContentSource) firstRef.element).invoke();
                ((ContentSource) secondRef.element).invoke();
                ((ContentSource) thirdRef.element).invoke();
                return unit;
            case 1:
                ((ContentSource) firstRef.element).invoke();
                ((ContentSource) secondRef.element).invoke();
                ((ContentSource) thirdRef.element).invoke();
                return unit;
            case 2:
                ((ContentSource) firstRef.element).invoke();
                ((ContentSource) secondRef.element).invoke();
                ((ContentSource) thirdRef.element).invoke();
                return unit;
            default:
                ((ContentSource) firstRef.element).invoke();
                ((ContentSource) secondRef.element).invoke();
                ((ContentSource) thirdRef.element).invoke();
                return unit;
        }
    }
}

/*
 * Wraps a Function0 so that invoking it runs the delegate once and returns Unit. The stored index
 * picks a switch branch, but every branch, including default, makes the same single delegate call.
 * The result therefore never depends on index, and any exception from the delegate propagates out
 * of invoke.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingLambda implements Function0<Unit> {

    /**
     * Read only by the switch; index 3, index 99 and index -1 all end in one delegate call.
     */
    public final int index;
    /**
     * Called once per invoke; it is not checked here, so a null delegate throws
     * NullPointerException on the first invoke.
     */
    public final Function0 delegate;

    public DelegatingLambda(int index, Function0 delegate) {
        this.index = index;
        this.delegate = delegate;
    }

    @Override
    public final Unit invoke() {
        // Indices 0 to 14 have their own case and anything else falls to default, yet all fifteen
        // cases and default run identical code.
        switch (this.index) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 6:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 9:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 10:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 11:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 12:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 13:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 14:
                this.delegate.invoke();
                return Unit.INSTANCE;
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}

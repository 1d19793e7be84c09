/*
 * Re-enters one of two error screens with the same handler, throwable and change mask. Index 0
 * leads to StatusScreens.showError and every other index to ErrorViews.showError. Both paths cast
 * the first argument to Composer, unbox the second without using it, and return Unit.INSTANCE.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.action.ActionHandler;
import app.ui6.ErrorViews;
import app.ui6.StatusScreens;
import z0.d_2;
import androidx.compose.runtime.Composer;

public final class ErrorLambda implements Function2 {
    public final int $switching_field;
    public final ActionHandler $p;
    public final Throwable $error;
    public final int $$changed;

    /**
     * Argument order is handler, throwable, change mask, then the switch index.
     */
    public ErrorLambda(ActionHandler actionHandler, Throwable throwable, int n, int n2) {
        this.$switching_field = n2;
        this.$p = actionHandler;
        this.$error = throwable;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n;
        object = (Composer)object;
        ((Integer)object2).intValue();
        switch (this.$switching_field) {
            default: {
                // A stored mask of 0 reaches d_2.b0 as 1, a mask of 4 as 5.
                n = d_2.b0(this.$$changed | 1);
                ErrorViews.showError(this.$p, this.$error, (Composer)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            // Case 0 is empty, so control leaves the switch and runs the StatusScreens call below.
            case 0: 
        }
        n = d_2.b0(this.$$changed | 1);
        StatusScreens.showError(this.$p, this.$error, (Composer)object, n);
        object = Unit.INSTANCE;
        return object;
    }
}

/*
 * A zero-argument callback whose behaviour is picked by $context1. Variants 0, 1 and 2 pass the
 * opposite of $context2 to the Function1 held in $context3. Any other variant calls setEnabled on
 * a BackHandlerCallback with $context2 itself.
 */
package app.customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui3.BackHandlerCallback;

public final class ToggleCallbackAction implements Function0 {
    public final int $context1;
    public final boolean $context2;
    public final Object $context3;

    /**
     * Fixes the variant to 1, while the other constructor takes the variant as an argument;
     * ActionButtonContent passes 0 or 2.
     */
    public ToggleCallbackAction(boolean checked, Function1 $callback) {
        this.$context1 = 1;
        this.$context2 = checked;
        this.$context3 = $callback;
    }

    public ToggleCallbackAction(int variant, Object target, boolean checked) {
        this.$context1 = variant;
        this.$context3 = target;
        this.$context2 = checked;
    }

    @Override
    public final Object invoke() {
        switch (this.$context1) {
            case 0:
                ((Function1) this.$context3).invoke(Boolean.valueOf(!this.$context2));
                return Unit.INSTANCE;
            case 1:
                // Checked true gives FALSE and checked false gives TRUE, the same values that
                // variants 0 and 2 compute with !.
                if (this.$context2) {
                    ((Function1) this.$context3).invoke(Boolean.FALSE);
                    break;
                } else {
                    ((Function1) this.$context3).invoke(Boolean.TRUE);
                    break;
                }
            case 2:
                ((Function1) this.$context3).invoke(Boolean.valueOf(!this.$context2));
                return Unit.INSTANCE;
            // $context3 must be a BackHandlerCallback here and a Function1 in the other variants,
            // or the cast throws ClassCastException.
            default:
                ((BackHandlerCallback) this.$context3).setEnabled(this.$context2);
                break;
        }
        return Unit.INSTANCE;
    }
}

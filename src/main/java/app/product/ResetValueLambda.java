/*
 * Callback that sets a MutableState to false and then dismisses the captured SnackbarData. Both
 * branches are identical, so kind has no effect.
 */
package app.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.MutableState;

public final class ResetValueLambda implements Function0 {
    public final int kind;
    public final SnackbarData sheetState;
    public final MutableState state;

    public ResetValueLambda(SnackbarData sheetStateVal, MutableState mutableState, int i) {
        this.kind = i;
        this.sheetState = sheetStateVal;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SnackbarData sheetState = this.sheetState;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                // The state write comes first, so it has already happened even if dismiss()
                // throws.
                mutableState.setValue(Boolean.FALSE);
                sheetState.dismiss();
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                sheetState.dismiss();
                return unit;
        }
    }
}

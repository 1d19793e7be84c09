/*
 * Captures the arguments of QuantityStepperUtils.QuantityStepper and replays them when invoked
 * with a Composer. The stepper is re-run with the same value, maxValue, enabled flag and
 * onValueChange callback.
 */
package app.ui3;

import app.ui6.QuantityStepperUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SlotLambda implements Function2 {

    public final /* synthetic */ int value;
    public final /* synthetic */ int maxValue;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Function1 onValueChange;
    public final /* synthetic */ int changed;

    public SlotLambda(int value, int maxValue, boolean enabled, Function1 onValueChange, int changed) {
        this.value = value;
        this.maxValue = maxValue;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is ORed into the captured flags before z0.d_2.b0, so changed 0 becomes 1; the
        // invoke changedArg is read but unused, and unlike the other replay lambdas no defaults
        // value is passed.
        int updatedFlags = z0.d_2.b0(this.changed | 1);
        QuantityStepperUtils.QuantityStepper(this.value, this.maxValue, this.enabled, this.onValueChange, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

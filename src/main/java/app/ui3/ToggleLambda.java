/*
 * Captures the arguments of CheckboxHelpers.CheckboxToggle and replays them when invoked with a
 * Composer. Each call passes the same checked state, enabled flag, onCheckedChange callback and
 * defaults.
 */
package app.ui3;

import app.ui6.CheckboxHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ToggleLambda implements Function2 {

    public final /* synthetic */ boolean checked;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Function1 onCheckedChange;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    public ToggleLambda(boolean checked, boolean enabled, Function1 onCheckedChange, int changed, int defaults) {
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The captured changed value gets bit 0 set before z0.d_2.b0, so changed 4 becomes 5; the
        // invoke changedArg is ignored and defaults passes through unchanged.
        int updatedFlags = z0.d_2.b0(this.changed | 1);
        CheckboxHelpers.CheckboxToggle(this.checked, this.enabled, this.onCheckedChange, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}

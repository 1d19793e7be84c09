/*
 * Re-enters DialogScreens.DatePickerField with the instant, click callback, two flags and both
 * masks stored at construction. The composer comes from the first invoke argument, and the Integer
 * second argument is cast but its value is not read.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.datetime.Instant;
import app.ui6.DialogScreens;
import z0.d_2;
import androidx.compose.runtime.Composer;

public final class CardLambda implements Function2 {
    public final Instant $label;
    public final Function0 $onClick;
    public final boolean $enabled;
    public final boolean $showPicker;
    public final int $$changed;
    public final int $$default;

    public CardLambda(Instant label, Function0 function0, boolean bl, boolean bl2, int n, int n2) {
        this.$label = label;
        this.$onClick = function0;
        this.$enabled = bl;
        this.$showPicker = bl2;
        this.$$changed = n;
        this.$$default = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A first argument that is not a Composer, or a second that is not an Integer, throws here
        // before anything is drawn.
        object = (Composer)object;
        ((Integer)object2).intValue();
        // Only the change mask gets its low bit set before d_2.b0; a stored 6 goes in as 7, while
        // $$default passes through as stored.
        int n = d_2.b0(this.$$changed | 1);
        boolean bl2 = this.$showPicker;
        int n2 = this.$$default;
        DialogScreens.DatePickerField(this.$label, this.$onClick, this.$enabled, bl2, (Composer)object, n, n2);
        object = Unit.INSTANCE;
        return object;
    }
}

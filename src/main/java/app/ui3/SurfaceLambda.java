/*
 * Re-enters ActionButton.render with the stored modifier, enabled flag, click callback, content
 * lambda and both masks. The composer comes from the first invoke argument, and the Integer second
 * argument is cast but its value is not read.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import H0.e_2;
import androidx.compose.ui.Modifier;
import app.ui6.ActionButton;
import z0.d_2;
import androidx.compose.runtime.Composer;

public final class SurfaceLambda implements Function2 {
    /**
     * Holds the Modifier, which goes in as render's first argument.
     */
    public final Modifier $state;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final e_2 $content;
    public final int $$changed;
    public final int $$default;

    public SurfaceLambda(Modifier modifier, boolean bl, Function0 function0, e_2 composableLambda, int n, int n2) {
        this.$state = modifier;
        this.$enabled = bl;
        this.$onClick = function0;
        this.$content = composableLambda;
        this.$$changed = n;
        this.$$default = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (Composer)object;
        ((Integer)object2).intValue();
        // Only the change mask gets its low bit set: stored masks of 2 and 4 reach render as 3 and
        // 4.
        int n = d_2.b0(this.$$changed | 1);
        e_2 composableLambda = this.$content;
        int n2 = this.$$default;
        ActionButton.render(this.$state, this.$enabled, this.$onClick, composableLambda, (Composer)object, n, n2);
        object = Unit.INSTANCE;
        return object;
    }
}

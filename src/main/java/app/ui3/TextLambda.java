/*
 * Re-enters one of two text composables with the stored string, e_2 content and change mask with
 * its low bit set. Index 0 calls TextComponents.STYLED_TEXT; every other index falls out of the
 * switch to SectionUtils.TitledSection.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import H0.e_2;
import app.ui6.SectionUtils;
import app.ui6.TextComponents;
import z0.d_2;
import androidx.compose.runtime.Composer;

public final class TextLambda implements Function2 {
    public final int $switching_field;
    public final String $text;
    /**
     * Holds the e_2 content lambda, the second argument of either call.
     */
    public final e_2 $style;
    public final int $$changed;

    /**
     * Argument order is text, content, change mask, then the switch index.
     */
    public TextLambda(String string, e_2 composableLambda, int n, int n2) {
        this.$switching_field = n2;
        this.$text = string;
        this.$style = composableLambda;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n;
        object = (Composer)object;
        ((Integer)object2).intValue();
        switch (this.$switching_field) {
            case 0: {
                n = d_2.b0(this.$$changed | 1);
                e_2 style = this.$style;
                TextComponents.STYLED_TEXT(this.$text, style, (Composer)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            // The default label is empty, so every index except 0 reaches the TitledSection call
            // below.
            default: 
        }
        n = d_2.b0(this.$$changed | 1);
        SectionUtils.TitledSection(this.$text, this.$style, (Composer)object, n);
        object = Unit.INSTANCE;
        return object;
    }
}

/*
 * Re-runs one of two composables with captured arguments. Variant 0 calls MenuItemsKt.MenuText and
 * any other variant calls ContentScreens.ShowContent, both with the stored text, modifier and
 * recomputed flags.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import app.ui6.MenuItemsKt;
import app.ui6.ContentScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DualContentLambda implements Function2 {

    public final /* synthetic */ int variant;
    public final /* synthetic */ String text;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ int changed;

    /**
     * The constructor takes variant last although it is the first field, so callers pass text,
     * modifier, changed and then variant.
     */
    public DualContentLambda(String text, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only 0 is special; variant 1, 7 or -1 all reach ShowContent.
        switch (this.variant) {
            case 0:
                // The captured changed value gets bit 0 set before z0.d_2.b0, so changed 4 becomes
                // 5; the changedArg given to invoke is converted but never used.
                int updatedFlags = z0.d_2.b0(this.changed | 1);
                MenuItemsKt.MenuText(this.text, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int otherUpdatedFlags = z0.d_2.b0(this.changed | 1);
                ContentScreens.ShowContent(this.text, this.modifier, composer, otherUpdatedFlags);
                return Unit.INSTANCE;
        }
    }
}

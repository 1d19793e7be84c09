/*
 * Draws one of two icon buttons by calling b2_2.m with a remembered click handler and a content
 * lambda from AddressScreenLambdas. Index 0 uses iconContent and a ResetStateLambda built with 2;
 * every other index uses alternateIconContent and one built with 3. Each branch first reads the
 * change mask to choose between drawing and composer.skipToGroupEnd, then wraps the remember step
 * in a replace group with its own fixed key.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.action.ActionHandler;
import app.product.ResetStateLambda;
import v0.b2_2;
import androidx.compose.runtime.MutableState;
import z0.l_2;
import androidx.compose.runtime.Composer;

public final class IconButtonLambda implements Function2 {
    public final int $switching_field;
    public final ActionHandler $p;
    public final MutableState $onClick$delegate;

    public IconButtonLambda(ActionHandler actionHandler, MutableState mutableState, int n) {
        this.$switching_field = n;
        this.$p = actionHandler;
        this.$onClick$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        switch (this.$switching_field) {
            default: {
                // With a skipping composer, low bits equal to 2 skip the body: mask 6 (binary 110)
                // has low bits 2 and skips, while 7 has low bits 3 and draws.
                if ((((Number)object2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Each branch uses a different group key, so the two branches keep separate
                    // remembered handlers.
                    composer.startReplaceGroup(-1003130531);
                    ActionHandler actionHandler = this.$p;
                    boolean changed = composer.changed(actionHandler);
                    Object remembered = composer.rememberedValue();
                    // Create the click handler again only when the handler changed or nothing is remembered yet.
                    if (changed || remembered == l_2.a) {
                        // Only the handler is compared, so a different $onClick$delegate paired
                        // with the same handler keeps the earlier lambda.
                        remembered = new ResetStateLambda(actionHandler, this.$onClick$delegate, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0)remembered;
                    // Every startReplaceGroup must be matched by this endReplaceGroup before the
                    // branch leaves, whichever path the remember step took.
                    composer.endReplaceGroup();
                    b2_2.m(function0, null, false, null, null, null, null, null, null, AddressScreenLambdas.alternateIconContent, composer, 805306368, 510);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Same steps as the default branch, differing only in group key, the number given to
            // ResetStateLambda and the icon content.
            case 0: {
                if ((((Number)object2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1003146957);
                    ActionHandler actionHandler = this.$p;
                    boolean changed = composer.changed(actionHandler);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == l_2.a) {
                        remembered = new ResetStateLambda(actionHandler, this.$onClick$delegate, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0)remembered;
                    composer.endReplaceGroup();
                    b2_2.m(function0, null, false, null, null, null, null, null, null, AddressScreenLambdas.iconContent, composer, 805306368, 510);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
        }
        // Returns Unit whether the button was drawn or the group was skipped.
        return Unit.INSTANCE;
    }
}

/*
 * Composable button slots chosen by kind. Each caches a ResetStateLambda over host and state,
 * keyed on host, and passes it to b2_2.m together with an f_2.d-wrapped ButtonContentLambda over
 * colors. Kind 0 uses ResetStateLambda kind 0 and ButtonContentLambda kind 1; any other kind uses
 * kinds 1 and 2. Both of those ResetStateLambda kinds clear state and navigate to CartRoute(true).
 */
package app.product;

import app.action.ActionHandler;
import app.mypage.ButtonContentLambda;

import H0.f_2;
import v0.b2_2;
import androidx.compose.material3.SnackbarData;

import androidx.compose.runtime.MutableState;
import z0.l_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final int kind;
    public final ActionHandler host;
    public final MutableState state;
    public final SnackbarData colors;

    public ComposableContentLambda(ActionHandler handler, MutableState mutableState, SnackbarData colorsVal, int i) {
        this.kind = i;
        this.host = handler;
        this.state = mutableState;
        this.colors = colorsVal;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        ActionHandler actionHandler = this.host;
        MutableState state = this.state;
        SnackbarData colors = this.colors;
        // Any kind other than 0, for example 1 or 3, takes the default branch.
        switch (this.kind) {
            case 0:
                Composer c = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !c.getSkipping()) {
                    c.startReplaceGroup(1723853357);
                    // Only host is passed to changed(), so a new host rebuilds the cached lambda
                    // while a different state object alone keeps the earlier one; rememberedValue
                    // returning l_2.a also forces a build.
                    boolean changed = c.changed(actionHandler);
                    Object remembered = c.rememberedValue();
                    if (changed || remembered == l_2.a) {
                        remembered = new ResetStateLambda(actionHandler, state, 0);
                        c.updateRememberedValue(remembered);
                    }
                    c.endReplaceGroup();
                    // The content lambda is created on each non-skipped composition rather than
                    // cached; 805306368 and 510 are passed unchanged, and this branch's key
                    // 427678753 differs from the default branch's 308038713.
                    b2_2.m((Function0) remembered, null, false, null, null, null, null, null, null, f_2.d(427678753, new ButtonContentLambda(colors, 1), c), c, 805306368, 510);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            default:
                Composer c2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !c2.getSkipping()) {
                    c2.startReplaceGroup(1777257190);
                    boolean changed2 = c2.changed(actionHandler);
                    Object remembered2 = c2.rememberedValue();
                    if (changed2 || remembered2 == l_2.a) {
                        remembered2 = new ResetStateLambda(actionHandler, state, 1);
                        c2.updateRememberedValue(remembered2);
                    }
                    c2.endReplaceGroup();
                    b2_2.m((Function0) remembered2, null, false, null, null, null, null, null, null, f_2.d(308038713, new ButtonContentLambda(colors, 2), c2), c2, 805306368, 510);
                    break;
                } else {
                    c2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}

/*
 * Composable action slots chosen by kind, each caching a Function0 in the composer so that it is
 * not rebuilt on every recomposition, then handing it to a b2_2 function along with content. Kinds
 * 0 and 1 cache a ResetValueLambda that clears state and dismisses drawerState, rebuilding it when
 * drawerState changes. Kind 2, which the two-argument constructor sets, caches a StateSetter over
 * state and passes drawerState to a ButtonContentLambda.
 */
package app.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import H0.f_2;
import v0.b2_2;
import androidx.compose.material3.SnackbarData;

import androidx.compose.runtime.MutableState;
import z0.l_2;
import androidx.compose.runtime.Composer;

import app.mypage.ButtonContentLambda;
import app.product.ui2.ButtonIcons;
import app.cart.StateSetter;

public final class ComposableActionLambda implements Function2 {
    public final int kind;
    public final SnackbarData drawerState;
    public final MutableState state;

    public ComposableActionLambda(SnackbarData drawerStateVal, MutableState mutableState, int i) {
        this.kind = i;
        this.drawerState = drawerStateVal;
        this.state = mutableState;
    }

    /**
     * This constructor fixes kind to 2, so its instances always take the default branch.
     */
    public ComposableActionLambda(MutableState mutableState, SnackbarData drawerStateVal) {
        this.kind = 2;
        this.state = mutableState;
        this.drawerState = drawerStateVal;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        SnackbarData drawerState = this.drawerState;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                Composer c = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !c.getSkipping()) {
                    // The replace group brackets the remember step with a fixed key for each
                    // branch; startReplaceGroup and endReplaceGroup must stay paired or the
                    // composer's group structure breaks.
                    c.startReplaceGroup(1723870025);
                    boolean changed = c.changed(drawerState);
                    Object remembered = c.rememberedValue();
                    // The cached lambda is rebuilt when drawerState differs from the value
                    // recorded last time or when rememberedValue returns l_2.a; state is not
                    // compared, so a new state object alone reuses the old lambda.
                    if (changed || remembered == l_2.a) {
                        remembered = new ResetValueLambda(drawerState, mutableState, 0);
                        c.updateRememberedValue(remembered);
                    }
                    c.endReplaceGroup();
                    // The second branch differs only in its group key, in using ResetValueLambda
                    // kind 1, and in passing ButtonIcons.icon in place of
                    // ComposableCacheFive.contentA.
                    b2_2.g((Function0) remembered, null, false, null, null, ComposableCacheFive.contentA, c, 196608, 30);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer c2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !c2.getSkipping()) {
                    c2.startReplaceGroup(1777273858);
                    boolean changed2 = c2.changed(drawerState);
                    Object remembered2 = c2.rememberedValue();
                    if (changed2 || remembered2 == l_2.a) {
                        remembered2 = new ResetValueLambda(drawerState, mutableState, 1);
                        c2.updateRememberedValue(remembered2);
                    }
                    c2.endReplaceGroup();
                    b2_2.g((Function0) remembered2, null, false, null, null, ButtonIcons.icon, c2, 196608, 30);
                    break;
                } else {
                    c2.skipToGroupEnd();
                    break;
                }
            default:
                Composer c3 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !c3.getSkipping()) {
                    c3.startReplaceGroup(899465430);
                    Object remembered3 = c3.rememberedValue();
                    // There is no changed() check here: the StateSetter is built only when
                    // rememberedValue returns l_2.a, then reused, so it keeps the state captured
                    // on that first build.
                    if (remembered3 == l_2.a) {
                        remembered3 = new StateSetter(mutableState, 25);
                        c3.updateRememberedValue(remembered3);
                    }
                    c3.endReplaceGroup();
                    // drawerState reaches the content through ButtonContentLambda kind 3, which is
                    // created anew on each non-skipped composition and is not part of the cached
                    // callback.
                    b2_2.m((Function0) remembered3, null, false, null, null, null, null, null, null, f_2.d(-1465886219, new ButtonContentLambda(drawerState, 3), c3), c3, 805306374, 510);
                    break;
                } else {
                    c3.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}

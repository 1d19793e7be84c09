/*
 * Composable body chosen by kind. Unless it is skipped, each branch calls v0.y.d with a title
 * content, a modifier passed through a_2.m with 16, and an f_2.d-wrapped CartActionLambda over the
 * content callback, then returns Unit. Kind 0 uses ComposableCacheOne.content, kind 1 uses
 * ToolbarTitles.title with colors from i5_2.a, and any other kind uses HeaderTitles.title.
 */
package app.product;

import H0.f_2;
import androidx.compose.ui.Modifier;

import app.cart.CartActionLambda;
import app.header.HeaderTitles;
import app.toolbar.ToolbarTitles;

import androidx.compose.material3.TopAppBarColors;
import v0.i5_2;
import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardLayoutLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0 content;

    public CardLayoutLambda(Modifier modifier2, Function0 function0, int i) {
        this.kind = i;
        this.modifier = modifier2;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Modifier modifier = this.modifier;
        Function0 function0 = this.content;
        // Every kind other than 0 and 1 takes the default branch, so kind 5 renders the same as
        // kind 2.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                // The body is skipped, and composer.skipToGroupEnd() is called, only when p2's low two bits
                // equal 2 and composer.getSkipping() is true.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Only this branch passes modifier through c_2.c with 1.0f before a_2.m; it
                    // uses CartActionLambda kind 7, where the other branches use 15 and 16.
                    v0.y.d(ComposableCacheOne.content, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 16, 0.0f, 2), null, f_2.d(530224996, new CartActionLambda(7, function0), composer), 0.0f, null, null, composer, 3078, 244);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) p1;
                // Worked flags: p2 = 6 gives 6 & 3 = 2, so the branch may skip; p2 = 7 gives 3 and
                // p2 = 0 gives 0, and in both cases the body runs.
                if ((((Number) p2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The value is read but not used.
                    float defaultValue = i5_2.a;
                    // Colors are computed on each non-skipped composition and fill the slot the
                    // other branches leave null; the last argument here is 180 instead of 244.
                    TopAppBarColors colors = i5_2.a(S0.U_2Kt.getJ(Color.Companion), composer2);
                    v0.y.d(ToolbarTitles.title, androidx.compose.foundation.layout.a_2.m(modifier, 16, 0.0f, 2), null, f_2.d(1600971363, new CartActionLambda(15, function0), composer2), 0.0f, null, colors, composer2, 3078, 180);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer3 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    v0.y.d(HeaderTitles.title, androidx.compose.foundation.layout.a_2.m(modifier, 16, 0.0f, 2), null, f_2.d(99255904, new CartActionLambda(16, function0), composer3), 0.0f, null, null, composer3, 3078, 244);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}

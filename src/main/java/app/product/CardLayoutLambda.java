package app.product;

import H0.f_2;
import L0.q_2;

import app.cart.CartActionLambda;
import app.header.HeaderTitles;
import app.toolbar.ToolbarTitles;

import v0.h5_2;
import v0.i5_2;

import z0.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Three kinds, each with its own title and CartActionLambda kind: 7, 15 or 16. The same captured
 * content callback is handed to each.
 */
public final class CardLayoutLambda implements Function2 {
    public final int kind;
    public final q_2 modifier;
    public final Function0 content;

    public CardLayoutLambda(q_2 modifier2, Function0 function0, int i) {
        this.kind = i;
        this.modifier = modifier2;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        q_2 modifier = this.modifier;
        Function0 function0 = this.content;
        switch (this.kind) {
            case 0:
                o_2 composer = (o_2) p1;
                // The body is skipped, and composer.R() is called, only when p2's low two bits
                // equal 2 and composer.E() is true.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.E()) {
                    // Only kind 0 wraps modifier in c_2.c(modifier, 1.0f) before a_2.m(..., 16,
                    // 0.0f, 2). The other kinds pass modifier straight to a_2.m.
                    v0.y.d(ComposableCacheOne.content, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 16, 0.0f, 2), null, f_2.d(530224996, new CartActionLambda(7, function0), composer), 0.0f, null, null, composer, 3078, 244);
                    break;
                } else {
                    composer.R();
                    break;
                }
            case 1:
                o_2 composer2 = (o_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer2.E()) {
                    // The value is read but not used.
                    float defaultValue = i5_2.a;
                    // Only kind 1 passes explicit colors, with 180 as the last argument. The other
                    // kinds pass null colors and 244.
                    h5_2 colors = i5_2.a(S0.u_2.j, composer2);
                    v0.y.d(ToolbarTitles.title, androidx.compose.foundation.layout.a_2.m(modifier, 16, 0.0f, 2), null, f_2.d(1600971363, new CartActionLambda(15, function0), composer2), 0.0f, null, colors, composer2, 3078, 180);
                    break;
                } else {
                    composer2.R();
                    break;
                }
            default:
                o_2 composer3 = (o_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer3.E()) {
                    v0.y.d(HeaderTitles.title, androidx.compose.foundation.layout.a_2.m(modifier, 16, 0.0f, 2), null, f_2.d(99255904, new CartActionLambda(16, function0), composer3), 0.0f, null, null, composer3, 3078, 244);
                    break;
                } else {
                    composer3.R();
                    break;
                }
        }
        return unit;
    }
}

package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import L0.q_2;
import S0.Q_2;
import app.ui6.PagerComposables;
import z0.o_2;

/**
 * Holds the arguments of a pager dots call so it can be replayed with a new composer. Index 0
 * calls PagerDots and any other index calls PagerDotsRow.
 */
public final class ParamForwardLambda implements Function2 {
    public final int $switching_field;
    public final Object $size;
    public final int $activeWidth;
    public final q_2 $textStyle;
    public final Function1 $shape;
    public final long $xSize;
    public final long $contentColor;
    public final float $activeSize;
    public final float $inactiveSize;
    public final float $indicatorSpacing;
    public final Q_2 $inactiveWidthTransition;
    public final int $activeWidthTransition;

    /**
     * $size must be an h0.d_2 for index 0 and a ContentHolder for any other index, or the cast in
     * invoke throws ClassCastException.
     */
    public ParamForwardLambda(Object object, int n, q_2 modifier, Function1 function1, long l, long l2, float f, float f2, float f3, Q_2 shape, int n2, int n3) {
        this.$switching_field = n3;
        this.$size = object;
        this.$activeWidth = n;
        this.$textStyle = modifier;
        this.$shape = function1;
        this.$xSize = l;
        this.$contentColor = l2;
        this.$activeSize = f;
        this.$inactiveSize = f2;
        this.$indicatorSpacing = f3;
        this.$inactiveWidthTransition = shape;
        this.$activeWidthTransition = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n;
        int n2;
        object = (o_2)object;
        switch (this.$switching_field) {
            default: {
                ((Integer)object2).intValue();
                // $activeWidthTransition carries the change flags here. Its low bit is set first,
                // so 4 becomes 5.
                n2 = z0.d_2.b0(this.$activeWidthTransition | 1);
                ContentHolder contentHolder = (ContentHolder)this.$size;
                n = this.$activeWidth;
                q_2 modifier = this.$textStyle;
                Function1 function1 = this.$shape;
                long l = this.$xSize;
                long l2 = this.$contentColor;
                float f = this.$activeSize;
                float f2 = this.$inactiveSize;
                float f3 = this.$indicatorSpacing;
                Q_2 shape = this.$inactiveWidthTransition;
                PagerComposables.PagerDotsRow(contentHolder, n, modifier, function1, l, l2, f, f2, f3, shape, (o_2)object, n2);
                object = Unit.INSTANCE;
                return object;
            }
            // Index 0 leaves the switch and continues with the PagerDots call below.
            case 0: 
        }
        ((Integer)object2).intValue();
        n2 = z0.d_2.b0(this.$activeWidthTransition | 1);
        h0.d_2 pagerState = (h0.d_2)this.$size;
        n = this.$activeWidth;
        q_2 modifier = this.$textStyle;
        Function1 function1 = this.$shape;
        long l = this.$xSize;
        long l2 = this.$contentColor;
        float f = this.$activeSize;
        float f2 = this.$inactiveSize;
        float f3 = this.$indicatorSpacing;
        Q_2 shape = this.$inactiveWidthTransition;
        PagerComposables.PagerDots(pagerState, n, modifier, function1, l, l2, f, f2, f3, shape, (o_2)object, n2);
        object = Unit.INSTANCE;
        return object;
    }
}

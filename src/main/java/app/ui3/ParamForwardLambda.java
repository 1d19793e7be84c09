/*
 * Re-enters one of two pager-dot composables with eleven stored arguments and the change mask.
 * Index 0 casts $size to PagerState and calls PagerComposables.PagerDots; every other index casts
 * it to PagerIndicatorState and calls PagerDotsRow. The fields feed parameters of other types than
 * their names suggest: $textStyle holds the Modifier, $shape the Function1,
 * $inactiveWidthTransition the Shape, and $activeWidthTransition the change mask.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.pager.PagerState;
import app.pager.PagerIndicatorState;
import app.ui6.PagerComposables;
import androidx.compose.runtime.Composer;

public final class ParamForwardLambda implements Function2 {
    public final int $switching_field;
    public final Object $size;
    public final int $activeWidth;
    public final Modifier $textStyle;
    public final Function1 $shape;
    public final long $xSize;
    public final long $contentColor;
    public final float $activeSize;
    public final float $inactiveSize;
    public final float $indicatorSpacing;
    public final Shape $inactiveWidthTransition;
    public final int $activeWidthTransition;

    /**
     * The last two ints are the change mask, stored in $activeWidthTransition, and then the switch
     * index.
     */
    public ParamForwardLambda(Object object, int n, Modifier modifier, Function1 function1, long l, long l2, float f, float f2, float f3, Shape shape, int n2, int n3) {
        this.$switching_field = n3;
        // Typed Object because the value is a PagerState or a PagerIndicatorState depending on the
        // index; a mismatched pair throws ClassCastException in invoke.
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
        object = (Composer)object;
        switch (this.$switching_field) {
            default: {
                ((Integer)object2).intValue();
                // A stored mask of 8 reaches d_2.b0 as 9.
                n2 = z0.d_2.b0(this.$activeWidthTransition | 1);
                PagerIndicatorState contentHolder = (PagerIndicatorState)this.$size;
                n = this.$activeWidth;
                Modifier modifier = this.$textStyle;
                Function1 function1 = this.$shape;
                long l = this.$xSize;
                long l2 = this.$contentColor;
                float f = this.$activeSize;
                float f2 = this.$inactiveSize;
                float f3 = this.$indicatorSpacing;
                Shape shape = this.$inactiveWidthTransition;
                PagerComposables.PagerDotsRow(contentHolder, n, modifier, function1, l, l2, f, f2, f3, shape, (Composer)object, n2);
                object = Unit.INSTANCE;
                return object;
            }
            // Case 0 falls out of the switch to the PagerDots call below.
            case 0: 
        }
        ((Integer)object2).intValue();
        n2 = z0.d_2.b0(this.$activeWidthTransition | 1);
        PagerState pagerState = (PagerState)this.$size;
        n = this.$activeWidth;
        Modifier modifier = this.$textStyle;
        Function1 function1 = this.$shape;
        long l = this.$xSize;
        long l2 = this.$contentColor;
        float f = this.$activeSize;
        float f2 = this.$inactiveSize;
        float f3 = this.$indicatorSpacing;
        Shape shape = this.$inactiveWidthTransition;
        // PagerDots takes an extra trailing argument of 0 that the PagerDotsRow call does not
        // have.
        PagerComposables.PagerDots(pagerState, n, modifier, function1, l, l2, f, f2, f3, shape, (Composer)object, n2, 0);
        object = Unit.INSTANCE;
        return object;
    }
}

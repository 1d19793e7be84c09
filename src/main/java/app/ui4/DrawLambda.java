/*
 * Placement callback that puts the captured measurable at offset 0,0 in the given LayoutScope,
 * using place when mode is 0 and placeRelative for any other mode.
 */
package app.ui4;

import app.layout.LayoutMeasurable;
import app.layout.LayoutScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawLambda implements Function1 {
    public final int mode;
    public final LayoutMeasurable layer;

    public DrawLambda(LayoutMeasurable layoutMeasurable, int i) {
        this.mode = i;
        this.layer = layoutMeasurable;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        LayoutMeasurable layoutMeasurable = this.layer;
        LayoutScope layoutScope = (LayoutScope) obj;
        switch (i) {
            case 0:
                LayoutScope.place(layoutScope, layoutMeasurable, 0, 0);
                return Unit.INSTANCE;
            default:
                // Every mode other than 0 lands here, so a mode of 1 or 5 behaves the same.
                LayoutScope.placeRelative(layoutScope, layoutMeasurable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}

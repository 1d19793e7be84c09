package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui5.PointLogComposables;

import app.action.ActionHandler;
import z0.d_2;
import androidx.compose.runtime.Composer;

/**
 * Renders one of twenty-five screens picked by $switching_field. Each one gets the same handler,
 * the composer and the change flags with the low bit set, and every branch returns Unit.INSTANCE.
 * The default branch (index 25: the point-log page, which PointLogComposables restarts through it)
 * is built; indices 0 to 24, screens that no file holds or that are built with other parameters,
 * are in ComposableSwitchLambdaMerged.java, which stays out of the build.
 */
public final class ComposableSwitchLambda implements Function2 {
    public final int $switching_field;
    public final ActionHandler $p;
    public final int $$changed;

    /**
     * The second argument is the change flags and the third is the screen index. Swapping them
     * silently picks a different screen.
     */
    public ComposableSwitchLambda(ActionHandler actionHandler, int n, int n2) {
        this.$switching_field = n2;
        this.$p = actionHandler;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n;
        // The first argument must be a Composer and the second a non-null Integer, or the casts throw
        // before any screen is rendered. The integer's value is not used.
        object = (Composer)object;
        ((Integer)object2).intValue();
        switch (this.$switching_field) {
            // Every index lands here and shows the point log page.
            default: {
                // The low bit is always set before d_2.b0: flags 0 become 1, 6 become 7, and 5
                // stays 5.
                n = d_2.b0(this.$$changed | 1);
                PointLogComposables.showPointLogPage(this.$p, (Composer)object, n);
                object = Unit.INSTANCE;
                return object;
            }
        }
    }
}
